// Stand-in for the game's FluidState: none or water.
package net.minecraft;

/** A fluid state; method_15769 tells that it holds no fluid. */
public record class_3610(boolean method_15769) {
}
