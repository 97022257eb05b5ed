// Stand-in for the Bukkit API: the config is config.yml in the data folder over the plug-in's own.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
  public File dataFolder;
  private FileConfiguration config;

  public void onEnable() {
  }

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    return false;
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      reloadConfig();
    }
    return config;
  }

  public void reloadConfig() {
    YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    yaml.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
    config = new FileConfiguration(yaml);
  }

  public void saveConfig() {
    dataFolder.mkdirs();
    try {
      getConfig().yaml.save(new File(dataFolder, "config.yml"));
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
