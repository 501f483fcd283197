// Stand-in for the Fabric loader's ModInitializer: the entry point that the game calls.
package net.fabricmc.api;

/** A mod's main entry point. */
public interface ModInitializer {
  void onInitialize();
}
