/*
 * Bukkit plugin that handles two commands, heal and feed, which restore the sender or a named
 * online player to full health (20.0) or full food level (20). On enable it writes the bundled
 * default config to disk. Most reply texts are read from that config each time a command runs, so
 * a reload affects the next command. Each command checks its permission first, then branches on
 * the argument count.
 */
package me.prirazo.HealFeed;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
  
  public void onEnable() {
    Bukkit.getServer().getLogger().info(ChatColor.GREEN + "Heel and Feed Enabled!");
    // copyDefaults adds any keys missing from the saved config using the bundled defaults, and
    // values already present stay as they are; saveConfig then writes the result.
    getConfig().options().copyDefaults(true);
    saveConfig();
  }
  
  /**
   * Returns true on every handled heal or feed path. It returns false when the command name
   * matches neither, or when heal gets two or more arguments, since that falls past both branches.
   */
  public boolean onCommand(CommandSender player, Command cmd, String label, String[] args) {
    if (cmd.getName().equalsIgnoreCase("heal")) {
      if (!player.hasPermission("healfeed.heal")) {
        player.sendMessage(ChatColor.RED + "You are not permitted to do this!");
        return true;
      } 
      if (args.length == 0) {
        ((Player)player).setHealth(20.0D);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("heal.messages.heal-self")));
        return true;
      } 
      if (args.length == 1) {
        // This check runs before the player lookup, so a single "reload" argument is never taken
        // as a player name.
        if (args[0].equalsIgnoreCase("reload")) {
          if (!player.hasPermission("healfeed.reload")) {
            player.sendMessage(ChatColor.RED + "You are not permitted to do this!");
            return true;
          } 
          reloadConfig();
          player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lHealAndFeed &7>> &aConfig has been reloaded!"));
          return true;
        } 
        // An offline target is detected by the NullPointerException from the lookup result
        try {
          Player target = Bukkit.getServer().getPlayer(args[0]);
          // Setting health to its current value changes nothing; the call is there only to
          // dereference the lookup result.
          target.setHealth(target.getHealth());
        } catch (NullPointerException e) {
          player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("heal.messages.player-offline")));
          return true;
        } 
        // The target is looked up again because the earlier variable is scoped to the try block.
        Player target = Bukkit.getServer().getPlayer(args[0]);
        target.setHealth(20.0D);
        target.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("heal.messages.been-healed")));
        String heal = getConfig().getString("heal.messages.healed-other");
        // For example, "&aHealed %player%" with target Steve becomes "&aHealed Steve" before the
        // color codes are translated.
        heal = heal.replace("%player%", target.getName());
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', heal));
        return true;
      } 
    } 
    if (cmd.getName().equalsIgnoreCase("feed")) {
      if (!player.hasPermission("healfeed.feed")) {
        player.sendMessage(ChatColor.RED + "You are not permitted to do this!");
        return true;
      } 
      if (args.length == 0) {
        ((Player)player).setFoodLevel(20);
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("feed.messages.fed-self")));
        return true;
      } 
      // An offline target is detected by the NullPointerException from the lookup result
      try {
        Player target = Bukkit.getServer().getPlayer(args[0]);
        // Same probe as in heal. Touching health is enough to raise the exception for a missing
        // player.
        target.setHealth(target.getHealth());
      } catch (NullPointerException e) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("feed.messages.player-offline")));
        return true;
      } 
      Player target = Bukkit.getServer().getPlayer(args[0]);
      target.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("feed.messages.been-fed")));
      String feed = getConfig().getString("feed.messages.fed-other");
      feed = feed.replace("%player%", target.getName());
      player.sendMessage(ChatColor.translateAlternateColorCodes('&', feed));
      // Food is set only after both messages have been sent.
      target.setFoodLevel(20);
      return true;
    } 
    return false;
  }
}
