// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements CommandSender {
  private static final HashMap<String, Player> players = new HashMap<>();
  private static YamlConfiguration description;
  private static JavaPlugin plugin;

  public static Bukkit getServer() {
    // This gives a new object on each call, whereas Bukkit.getServer returns the one running
    // server.
    return new Bukkit();
  }

  public Logger getLogger() {
    return Logger.getGlobal();
  }

  public Player getPlayer(String name) {
    // This matches exact names only, while Bukkit's getPlayer also accepts a case-insensitive name
    // prefix.
    return players.get(name);
  }

  public boolean hasPermission(String permission) {
    return true;
  }

  public void sendMessage(String message) {
    System.out.println(message);
  }

  public static void main(String[] args) throws Exception {
    description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
    plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
    plugin.dataFolder = new File("plugins", description.getString("name"));
    plugin.reloadConfig();
    plugin.onEnable();
    Scanner console = new Scanner(System.in);
    while (console.hasNextLine()) {
      console(console.nextLine());
    }
  }

  public static void console(String line) {
    String[] words = line.split(" ");
    CommandSender sender = words[0].equals("console") ? getServer() : players.get(words[0]);
    if (words[0].equals("join")) {
      players.put(words[1], new Player(words[1], Double.parseDouble(words[2]), Arrays.asList(words).subList(3, words.length)));
    } else if (!plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length))) {
      sender.sendMessage(description.getString("commands." + words[1] + ".usage"));
    }
  }
}
