// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  private final String name;
  private final List<String> permissions;
  private double health;

  public Player(String name, double health, List<String> permissions) {
    this.name = name;
    this.health = health;
    this.permissions = permissions;
  }

  public String getName() {
    return name;
  }

  public double getHealth() {
    return health;
  }

  public void setHealth(double health) {
    // Any value is accepted here, while Bukkit throws IllegalArgumentException outside zero to max
    // health.
    this.health = health;
    sendMessage("health " + health);
  }

  public void setFoodLevel(int food) {
    sendMessage("food " + food);
  }

  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  public void sendMessage(String message) {
    System.out.println(name + ": " + message);
  }
}
