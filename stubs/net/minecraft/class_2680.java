// Stand-in for the game's BlockState: a block known only by its fluid.
package net.minecraft;

/** A block and its fluid state. */
public record class_2680(class_3610 method_26227) {
}
