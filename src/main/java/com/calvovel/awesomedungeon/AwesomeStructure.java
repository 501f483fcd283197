/*
 * Abstract base for structures grown from a start pool: the constructor stores the decoded
 * settings, and getDefaultCodec decodes eight of them, rebuilding the config with the biome set
 * chosen by bindEnabledFromConfiguration for the unique identifier. When asked to generate,
 * method_38676 first consults the subclass hook canGenerate, then hands the stored settings and
 * the position from getInitialStartPosition to class_3778.method_30419. Because the codec's
 * creator receives only eight values, dimensionPadding and liquidSettings must be supplied by the
 * subclass's structureCreator. The two static helpers only read the generation context and keep no
 * state.
 */
package com.calvovel.awesomedungeon;

import com.calvovel.libraryferret.LibraryFerret;
import com.mojang.datafixers.util.Function8;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_1973;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3778;
import net.minecraft.class_3785;
import net.minecraft.class_5868;
import net.minecraft.class_6122;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_8891;
import net.minecraft.class_9778;
import net.minecraft.class_9822;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("checkstyle:JavadocVariable")
public abstract class AwesomeStructure extends class_3195 {
  private final class_6880<class_3785> startPool;
  private final Optional<class_2960> startJigsawName;
  private final int size;
  private final class_6122 startHeight;
  private final Optional<class_2902.class_2903> projectStartToHeightmap;
  private final int maxDistanceFromCenter;
  private final String uniqueIdentifier;
  /**
   * Neither this field nor liquidSettings is decoded by getDefaultCodec, so their values come
   * entirely from the subclass that builds the instance.
   */
  private final class_9778 dimensionPadding;
  private final class_9822 liquidSettings;

  public AwesomeStructure(class_3195.class_7302 config,
                          class_6880<class_3785> startPool, String uniqueIdentifier,
                          Optional<class_2960> startJigsawName, int size, class_6122 startHeight,
                          Optional<class_2902.class_2903> projectStartToHeightmap,
                          int maxDistanceFromCenter, class_9778 dimensionPadding,
                          class_9822 liquidSettings) {
    // The config is passed on as received; any swap to an empty biome set has already happened
    // inside the codec before this constructor runs.
    super(config);
    this.startPool = startPool;
    this.startJigsawName = startJigsawName;
    this.size = size;
    this.startHeight = startHeight;
    this.projectStartToHeightmap = projectStartToHeightmap;
    this.maxDistanceFromCenter = maxDistanceFromCenter;
    this.uniqueIdentifier = uniqueIdentifier; // Required by configuration
    this.dimensionPadding = dimensionPadding;
    this.liquidSettings = liquidSettings;
  }

  /**
   * Builds the structure codec; a structure disabled in the configuration gets an empty biome
   * set so it never generates.
   *
   * @param size               the upper bound used for the size field
   * @param maxDistanceFromCenter the upper bound of the max distance from center field
   * @param bindEnabledFromConfiguration tells whether the structure is enabled
   * @param structureCreator creates the structure from the decoded fields
   */
  public static <T extends AwesomeStructure> MapCodec<T> getDefaultCodec(
      int size,
      int maxDistanceFromCenter, Function<String, Boolean> bindEnabledFromConfiguration, 
      Function8<class_3195.class_7302,
      class_6880<class_3785>, String, Optional<class_2960>,
      Integer, class_6122, Optional<class_2902.class_2903>,
      Integer, T> structureCreator) {
    // intRange bounds are inclusive, so "size" accepts 0 to size and
    // "max_distance_from_center" accepts 1 to maxDistanceFromCenter.
    return RecordCodecBuilder.<T>mapCodec(i ->
      i.group(
        AwesomeStructure.method_42697(i),
        class_3785.field_24954.fieldOf("start_pool").forGetter(AwesomeStructure::startPool),
        Codec.STRING.optionalFieldOf("unique_identifier", "")
            .forGetter(AwesomeStructure::uniqueIdentifier),
        class_2960.field_25139.optionalFieldOf("start_jigsaw_name")
            .forGetter(AwesomeStructure::startJigsawName),
        Codec.intRange(0, size).fieldOf("size").forGetter(AwesomeStructure::size),
        class_6122.field_31540.fieldOf("start_height")
            .forGetter(AwesomeStructure::startHeight),
        class_2902.class_2903.field_24772.optionalFieldOf("project_start_to_heightmap")
            .forGetter(AwesomeStructure::projectStartToHeightmap),
        Codec.intRange(1, maxDistanceFromCenter)
            .fieldOf("max_distance_from_center")
            .forGetter(AwesomeStructure::maxDistanceFromCenter)
    ).apply(i, (
        class_3195.class_7302 config,
        class_6880<class_3785> pool,
        String uniqueId,
        Optional<class_2960> jigsawName,
        Integer sizeValue,
        class_6122 height,
        Optional<class_2902.class_2903> heightmap,
        Integer maxDistance
    ) -> structureCreator.apply(
        new class_3195.class_7302(
            bindEnabledFromConfiguration.apply(uniqueId) ? config.comp_686() :
                onDisabledStructure(uniqueId),
            config.comp_687(),
            config.comp_688(),
            config.comp_689()),
        pool, uniqueId, jigsawName, sizeValue, height, heightmap, maxDistance
    ))).stable();
  }

  /**
   * A false canGenerate returns empty at once, so no pool assembly is attempted. Otherwise the
   * stored fields are forwarded unchanged, with a fixed false and class_8891.field_46826 for the
   * remaining arguments.
   */
  @Override
  public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 ctx) {
    if (!canGenerate(ctx)) {
      return Optional.empty();
    }
    return class_3778.method_30419(ctx, this.startPool,
        this.startJigsawName, this.size, this.getInitialStartPosition(ctx), false,
        this.projectStartToHeightmap, this.maxDistanceFromCenter,
        class_8891.field_46826, dimensionPadding, liquidSettings);
  }

  /**
   * The start height provider is evaluated with ctx.comp_567() and a class_5868 built from
   * ctx.comp_562() and ctx.comp_569(). method_33943 then places that height inside the context's
   * start chunk. Subclasses may override this to move the start.
   */
  protected class_2338 getInitialStartPosition(class_3195.class_7149 ctx) {
    return ctx.comp_568().method_33943(this.startHeight.method_35391(ctx.comp_567(),
        new class_5868(ctx.comp_562(), ctx.comp_569())));
  }

  /**
   * Subclasses decide here whether generation proceeds, and may use the static helpers below to do
   * so. Returning false makes method_38676 produce an empty result.
   */
  protected abstract boolean canGenerate(class_3195.class_7149 ctx);

  /**
   * Logs the identifier so a disabled structure shows up in the log, then returns the empty set
   * from method_40246 in place of the configured biomes.
   */
  private static class_6885<class_1959> onDisabledStructure(String uniqueIdentifier) {
    LibraryFerret.LOGGER.info("structure disabled: " + uniqueIdentifier);
    return class_6885.method_40246();
  }

  /**
   * Checks that every chunk within biomeRange of the start chunk has a valid biome; always true
   * for a checkerboard biome source.
   *
   * @param ctx the generation context
   * @param biomeRange the range in chunks around the start chunk
   */
  public static boolean isValidStructureBiome(@NotNull class_3195.class_7149 ctx,
                                              int biomeRange) {
    // The loop covers a square of (2 * biomeRange + 1) squared chunks, so biomeRange 2 checks 25
    // chunks and 0 checks only the start chunk. A negative range runs no iterations and yields
    // true.
    if (!(ctx.comp_563() instanceof class_1973)) {
      class_1923 chunkPos = ctx.comp_568();
      for (int curChunkX = chunkPos.field_9181 - biomeRange;
           curChunkX <= chunkPos.field_9181 + biomeRange; curChunkX++) {
        for (int curChunkZ = chunkPos.field_9180 - biomeRange;
             curChunkZ <= chunkPos.field_9180 + biomeRange; curChunkZ++) {
          // Chunk coordinates are shifted left by 2, so chunk 3 is passed as 12 and chunk -1 as
          // -4. The middle argument is always 16.
          final class_6880<class_1959> biome = ctx.comp_563().method_38109(
          curChunkX << 2, 16, curChunkZ << 2, ctx.comp_564().method_42371());
          // The first chunk whose biome fails the context's predicate ends the scan with false,
          // and the remaining chunks are never sampled.
          if (!ctx.comp_570().test(biome)) {
            return false;
          }
        }
      }
    }
    return true;
  }

  /**
   * Tells whether the block at the heightmap height of the given position has an empty fluid
   * state.
   */
  public static boolean isEmptyFluidState(@NotNull class_3195.class_7149 ctx,
            @NotNull class_2338 position,
            class_2902.class_2903 projectStartToHeightmap) {
    // Only the x and z of position are used; its y is ignored. The column at that x and z is
    // fetched, and method_18028 gives the height for the given heightmap type. The fluid state of
    // the block at that height is then tested with method_15769.
    return ctx.comp_562().method_26261(
        position.method_10263(),
        position.method_10260(),
        ctx.comp_569(),
        ctx.comp_564())
        .method_32892(
            ctx.comp_562().method_18028(position.method_10263(),
            position.method_10260(),
            projectStartToHeightmap,
            ctx.comp_569(),
            ctx.comp_564()))
        .method_26227().method_15769();
  }

  /**
   * Private getter that exists for the codec, which uses it to write unique_identifier back out
   * when encoding.
   */
  private String uniqueIdentifier() {
    return uniqueIdentifier;
  }

  public final class_6880<class_3785> startPool() {
    return startPool;
  }

  public final Optional<class_2960> startJigsawName() {
    return startJigsawName;
  }

  public final int size() {
    return size;
  }

  public final class_6122 startHeight() {
    return startHeight;
  }

  public final Optional<class_2902.class_2903> projectStartToHeightmap() {
    return projectStartToHeightmap;
  }

  public final int maxDistanceFromCenter() {
    return maxDistanceFromCenter;
  }

  public class_9822 liquidSettings() {
    return liquidSettings;
  }
}
