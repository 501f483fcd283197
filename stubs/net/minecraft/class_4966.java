// Stand-in for the game's VerticalBlockSample: a column of blocks from y 0.
package net.minecraft;

/** The blocks of one column, air above them. */
public record class_4966(class_2680[] states) {
  private static final class_2680 AIR = new class_2680(new class_3610(true));

  public class_2680 method_32892(int y) {
    // The game takes a BlockPos and offsets it by the column's bottom y.
    return y >= 0 && y < states.length ? states[y] : AIR;
  }
}
