// Stand-in for the game's HeightContext: the generator and world a height is taken in.
package net.minecraft;

/** Where a height provider is asked for a height. */
public record class_5868(class_2794 generator, class_5539 world) {
}
