/*
 * Runs the plugin end to end through the Bukkit stub: each test deletes the saved config, feeds
 * scripted console lines to stdin, starts the stub, and compares all printed output as one string.
 */
package me.prirazo.HealFeed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
  private final Path config = Path.of("plugins/HealFeed/config.yml");
  /**
   * JUnit 4 creates a new MainTest for each test method, so every test starts with an empty
   * buffer.
   */
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  private String run(String console) throws Exception {
    Files.deleteIfExists(config);
    // Must be set before Bukkit.main, whose Scanner reads stdin until it ends after the last
    // script line.
    System.setIn(new ByteArrayInputStream(console.getBytes()));
    System.setOut(new PrintStream(out));
    Bukkit.main(null);
    return log();
  }

  private String log() {
    // Section signs become & and newlines become |, so a printed line §aFed! reads as &aFed!|.
    return out.toString().replace('\u00a7', '&').replace('\n', '|');
  }

  @Test
  public void heals() throws Exception {
    assertEquals("A: health 20.0|A: &aHealed!|B: health 3.0|B: health 20.0|B: &aYou were healed!|&aHealed &eB&a!|",
        run("join A 5 healfeed.heal\njoin B 3\nA heal\nconsole heal B"));
  }

  @Test
  public void feeds() throws Exception {
    assertEquals("A: food 20|A: &aFed!|B: health 3.0|B: &aYou were fed!|&aFed &eB&a!|B: food 20|",
        run("join A 5 healfeed.feed\njoin B 3\nA feed\nconsole feed B"));
  }

  @Test
  public void reloads() throws Exception {
    run("join A 5 healfeed.heal healfeed.reload");
    // The edit only shows after "heal reload", because the plugin still holds the config it loaded
    // before the edit.
    Files.writeString(config, Files.readString(config).replace("Healed!", "Edited!"));
    Bukkit.console("A heal reload");
    Bukkit.console("A heal");
    assertEquals("A: &b&lHealAndFeed &7>> &aConfig has been reloaded!|A: health 20.0|A: &aEdited!|",
        log());
  }

  @Test
  public void refuses() throws Exception {
    // For "heal a b", onCommand returns false, so the stub prints the /heal usage string from
    // plugin.yml.
    assertEquals("A: &cNo one to heal!|A: &cNo one to feed!|A: &cYou are not permitted to do this!|A: /heal [player|reload]"
        + "|B: &cYou are not permitted to do this!|B: &cYou are not permitted to do this!|",
        run("join A 5 healfeed.heal healfeed.feed\njoin B 5\nA heal C\nA feed C\nA heal reload\nA heal a b\nB heal\nB feed"));
  }
}
