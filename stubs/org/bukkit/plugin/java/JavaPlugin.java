// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
  public File dataFolder;
  private Config config;

  public record Config(YamlConfiguration yaml) {
    public Config options() {
      return this;
    }

    public void copyDefaults(boolean value) {
      yaml.getOptions().setCopyDefaults(value);
    }

    public String getString(String path) {
      return yaml.getString(path);
    }
  }

  public void onEnable() {
  }

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    return false;
  }

  public Config getConfig() {
    // This is null before reloadConfig, while Bukkit's getConfig loads the config on first call.
    return config;
  }

  public void reloadConfig() {
    config = new Config(YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")));
    config.yaml.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
  }

  public void saveConfig() {
    dataFolder.mkdirs();
    try {
      config.yaml.save(new File(dataFolder, "config.yml"));
    } catch (Exception e) {
      // Bukkit's saveConfig logs a failed save rather than throwing.
      throw new RuntimeException(e);
    }
  }
}
