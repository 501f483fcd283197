// Stand-in for the game's StructurePoolAliasLookup.
package net.minecraft;

/** Pool aliases; none here. */
public final class class_8891 {
  public static final class_8891 field_46826 = new class_8891();
}
