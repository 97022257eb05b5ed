// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names, then reads console lines
// "join NAME HEALTH [PERMISSION...]" and "NAME COMMAND [ARG...]".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
  private static final Bukkit server = new Bukkit();
  private static final Map<String, Player> players = new HashMap<>();
  private static YamlConfiguration description;
  private static JavaPlugin plugin;

  public static Bukkit getServer() {
    return server;
  }

  public Logger getLogger() {
    return Logger.getLogger("Minecraft");
  }

  public Player getPlayer(String name) {
    return players.get(name);
  }

  public static void main(String[] args) throws Exception {
    description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
    plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
    plugin.dataFolder = new File("plugins", description.getString("name"));
    plugin.onEnable();
    BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
    for (String line = console.readLine(); line != null; line = console.readLine()) {
      console(line);
    }
  }

  public static void console(String line) {
    String[] words = line.trim().split(" +");
    if (words[0].equals("join")) {
      players.put(words[1], new Player(words[1], Double.parseDouble(words[2]), Arrays.asList(words).subList(3, words.length)));
      return;
    }
    Player player = players.get(words[0]);
    String[] args = Arrays.copyOfRange(words, 2, words.length);
    if (!description.contains("commands." + words[1])) {
      player.sendMessage("Unknown command");
    } else if (!plugin.onCommand(player, new Command(words[1]), words[1], args)) {
      player.sendMessage(description.getString("commands." + words[1] + ".usage"));
    }
  }
}
