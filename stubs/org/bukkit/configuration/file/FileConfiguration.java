// Stand-in for the Bukkit API: hands the work on to a served YamlConfiguration.
package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
  public final YamlConfiguration yaml;

  public FileConfiguration(YamlConfiguration yaml) {
    this.yaml = yaml;
  }

  // The options are kept by the YamlConfiguration, so this object stands for them too.
  public FileConfiguration options() {
    return this;
  }

  public void copyDefaults(boolean value) {
    yaml.getOptions().setCopyDefaults(value);
  }

  public String getString(String path) {
    return yaml.getString(path);
  }
}
