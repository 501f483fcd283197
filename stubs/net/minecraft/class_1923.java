// Stand-in for the game's ChunkPos.
package net.minecraft;

/** A chunk's coordinates. */
public class class_1923 {
  public final int field_9181;
  public final int field_9180;

  public class_1923(int x, int z) {
    this.field_9181 = x;
    this.field_9180 = z;
  }

  /** The middle block of this chunk at height y. */
  public class_2338 method_33943(int y) {
    return new class_2338(field_9181 * 16 + 8, y, field_9180 * 16 + 8);
  }
}
