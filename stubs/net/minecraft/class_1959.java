// Stand-in for the game's Biome: only named, through its holder.
package net.minecraft;

/** A biome. */
public final class class_1959 {
}
