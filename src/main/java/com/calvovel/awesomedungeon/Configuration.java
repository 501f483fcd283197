package com.calvovel.awesomedungeon;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The mod's settings, by unique identifier: {@code <id>.enabled}, {@code <id>.spacing},
 * {@code <id>.separation} and {@code <id>.salt}.
 */
public final class Configuration {
  private static final Properties PROPERTIES = new Properties();

  private Configuration() {
  }

  /**
   * Reads the file at path when it exists, else the default shipped in the jar.
   *
   * @param path the configuration file
   */
  public static void load(Path path) {
    // Clears first so keys of an earlier load don't linger; the test reloads with
    // keep.enabled=false and then with an empty file.
    PROPERTIES.clear();
    try (InputStream in = Files.exists(path) ? Files.newInputStream(path)
        : Configuration.class.getResourceAsStream("/awesomedungeon.properties")) {
      PROPERTIES.load(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Tells whether the structure is enabled; true when absent.
   *
   * @param uniqueIdentifier the structure's unique identifier
   */
  public static boolean isEnabled(String uniqueIdentifier) {
    // Any text but true, in any case, reads as false, so a mistyped value disables the structure.
    return Boolean.parseBoolean(PROPERTIES.getProperty(uniqueIdentifier + ".enabled", "true"));
  }

  /**
   * Reads a number of the structure; 0 when absent.
   *
   * @param uniqueIdentifier the structure's unique identifier
   * @param key spacing, separation or salt
   */
  public static int getInt(String uniqueIdentifier, String key) {
    // A value that isn't a whole number throws NumberFormatException.
    return Integer.parseInt(PROPERTIES.getProperty(uniqueIdentifier + "." + key, "0"));
  }
}
