// Stand-in for the game's StructureLiquidSettings.
package net.minecraft;

/** Whether pieces take up the liquid around them. */
public enum class_9822 {
  /**
   * The game also has IGNORE_WATERLOGGING.
   */
  APPLY_WATERLOGGING
}
