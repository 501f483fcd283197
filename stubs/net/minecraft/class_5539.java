// Stand-in for the game's HeightLimitView: the stand-in world keeps its heights itself.
package net.minecraft;

/** The world's height limits. */
public class class_5539 {
}
