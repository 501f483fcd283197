package com.calvovel.awesomedungeon;

import com.calvovel.libraryferret.LibraryFerret;
import com.mojang.datafixers.util.Function8;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2382;
import net.minecraft.class_2919;
import net.minecraft.class_5699;
import net.minecraft.class_5820;
import net.minecraft.class_6872;
import net.minecraft.class_6873;
import net.minecraft.class_6874;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_6895;
import net.minecraft.class_7059;
import net.minecraft.class_7869;
import net.minecraft.class_7924;

/**
 * Upgrade vanilla RandomSpreadStructurePlacement in a way that spacing, separation and salt can be
 * configurable;
 * Upgrade vanilla RandomSpreadStructurePlacement in a way that it can exclude the generation near
 * structures of a given set of StructureSets.
 */
public abstract class AwesomePlacementRndSpread extends class_6872 {
  /**
   * These fields shadow the values handed to super: when useValueFromConfiguration is true they
   * hold the configured spacing, separation and salt, and the overrides below read only these.
   */
  protected final int spacing;
  protected final int separation;
  protected final int salt;
  protected final class_6873 spreadType;
  protected final class_2382 locateOffset;
  protected final String uniqueIdentifier;
  protected final boolean useValueFromConfiguration;
  protected final Optional<SuperExclusionZone> superExclusionZone;

  /**
   * Builds the placement codec; spacing must be larger than separation and a unique identifier
   * is required when values come from the configuration.
   *
   * @param <T>                the placement type
   * @param placementCreator   creates the placement from the decoded fields
   */
  public static <T extends AwesomePlacementRndSpread> MapCodec<T> createCodec(Function8<
    Integer, Integer, class_6873, Integer,
    class_2382, String, Boolean, Optional<SuperExclusionZone>, T> placementCreator) {
    // Both ranges are inclusive, 0 to 4096. The flatXmap check runs only on decode; encode passes
    // the object through unchanged.
    return RecordCodecBuilder.<T>mapCodec(i -> i.group(Codec
          .intRange(0, 4096).fieldOf("spacing").forGetter(AwesomePlacementRndSpread::spacing),
        Codec
          .intRange(0, 4096).fieldOf("separation").forGetter(AwesomePlacementRndSpread::separation),
        class_6873.field_36423.optionalFieldOf("spread_type", class_6873.field_36421)
          .forGetter(AwesomePlacementRndSpread::spreadType), class_5699
        .field_33441.fieldOf("salt").forGetter(AwesomePlacementRndSpread::salt),
        class_2382.method_39677(16)
          .optionalFieldOf("locate_offset", class_2382.field_11176)
          .forGetter(AwesomePlacementRndSpread::locateOffset),
        Codec.STRING.optionalFieldOf("unique_identifier", "")
          .forGetter(AwesomePlacementRndSpread::uniqueIdentifier),
        Codec.BOOL.optionalFieldOf("use_value_from_config_file", false)
          .forGetter(AwesomePlacementRndSpread::useValueFromConfiguration),
        SuperExclusionZone.CODEC.optionalFieldOf("super_exclusion_zone")
          .forGetter(AwesomePlacementRndSpread::superExclusionZone))
      .apply(i, i.stable(placementCreator))).flatXmap(r -> r.spacing <= r.separation ?
      DataResult
        .error(() -> "Spacing has to be larger than separation") : r.useValueFromConfiguration &&
      r.uniqueIdentifier.length() <= 1 ? DataResult
      .error(() -> "Require String field `unique_identifier` if use value from configuration") :
      DataResult.success(r), DataResult::success).stable();
  }

  /**
   * Uses frequency 1.0 and no vanilla exclusion zone; super_exclusion_zone is the only exclusion
   * this path offers.
   */
  public AwesomePlacementRndSpread(int spacing, int separation, class_6873 spreadType, int salt,
                                   class_2382 locateOffset, String uniqueIdentifier,
                                   boolean useValueFromConfiguration,
                                   Optional<SuperExclusionZone> superExclusionZone) {
    this(locateOffset, class_6874.class_7154.field_37782, 1.0f, salt, Optional.empty(), spacing,
      separation, spreadType, uniqueIdentifier, useValueFromConfiguration, superExclusionZone);
  }

  public AwesomePlacementRndSpread(class_2382 locateOffset,
                                   class_6874.class_7154 frequencyReductionMethod, float frequency,
                                   int salt, Optional<class_6874.class_7152> exclusionZone,
                                   int spacing, int separation, class_6873 spreadType,
                                   String uniqueIdentifier, boolean useValueFromConfiguration,
                                   Optional<SuperExclusionZone> superExclusionZone) {
    // super always receives the codec values, even when the fields below end up holding configured
    // ones.
    super(locateOffset, frequencyReductionMethod, frequency, salt, exclusionZone, spacing,
      separation, spreadType);
    // Both are assigned before the bind calls so that overriding bind methods can read them;
    // subclass fields are still unset while this constructor runs.
    this.useValueFromConfiguration = useValueFromConfiguration;
    this.uniqueIdentifier = uniqueIdentifier; // Required by configuration
    // `Spacing`: could be bind from configuration file or hardcoded value
    this.spacing = this.useValueFromConfiguration ? bindSpacingFromConfiguration() : spacing;
    // `Separation`: could be bind from configuration file or hardcoded value
    this.separation =
      this.useValueFromConfiguration ? bindSeparationFromConfiguration() : separation;
    // `Salt`: could be bind from configuration file or hardcoded value
    this.salt = this.useValueFromConfiguration ? bindSaltFromConfiguration() : salt;
    this.spreadType = spreadType;
    this.locateOffset = locateOffset;
    this.superExclusionZone = superExclusionZone;
    // Logs once per construction, so every decode of this placement writes a line.
    LibraryFerret.LOGGER.info(toString());
  }

  /**
   * Computes the potential structure chunk of the spacing grid cell containing the given chunk,
   * using this placement's spacing, separation and salt.
   *
   * @param seed       the world seed
   * @param chunkX     the chunk x coordinate
   * @param chunkZ     the chunk z coordinate
   */
  @Override
  public class_1923 method_40169(long seed, int chunkX, int chunkZ) {
    int chunkSpacing = this.spacing();
    int chunkSeparation = this.separation();
    // floorDiv keeps negative chunks in the correct cell. With spacing 32, chunk -1 falls in cell
    // -1 (chunks -32 to -1), whereas plain division would give cell 0.
    int cellX = Math.floorDiv(chunkX, chunkSpacing);
    int cellZ = Math.floorDiv(chunkZ, chunkSpacing);
    // chunkRandom: 為各個Chunk搞個假隨機的對象。
    class_2919 chunkRandom = new class_2919(new class_5820(0L));
    chunkRandom.method_12665(seed, cellX, cellZ, this.salt());
    // For example, spacing 32 and separation 8 give spreadRange 24.
    int spreadRange = chunkSpacing - chunkSeparation;
    // X is drawn before Z; swapping them moves every placement.
    int offsetX = this.spreadType().method_40173(chunkRandom, spreadRange);
    int offsetZ = this.spreadType().method_40173(chunkRandom, spreadRange);
    // For example, with spacing 32, chunk 70 is in cell 2, so the result is 64 plus the offset.
    return new class_1923(cellX * chunkSpacing + offsetX, cellZ * chunkSpacing + offsetZ);
  }

  @Override
  protected boolean method_40168(class_7869 calculator, int chunkX, int chunkZ) {
    // A chunk qualifies only if it is the one chosen for its own cell, so there is at most one
    // candidate per cell.
    class_1923 chunkPos = this.method_40169(calculator.method_46714(), chunkX, chunkZ);
    return chunkPos.field_9181 == chunkX && chunkPos.field_9180 == chunkZ;
  }

  @Override
  public boolean method_41639(class_7869 calculator, int chunkX, int chunkZ) {
    // The exclusion lookup runs only for chunks that already pass the inherited check.
    if (!super.method_41639(calculator, chunkX, chunkZ)) {
      return false;
    }
    // An empty zone adds no restriction.
    return superExclusionZone.isEmpty() ||
      !superExclusionZone.get().isPlacementForbidden(calculator, chunkX, chunkZ);
  }

  @Override
  public String toString() {
    return "Structure placement for `" + uniqueIdentifier + "`: { spacing: " + spacing +
      ", separation: " + separation + ", salt: " + salt + ", useValueFromConfiguration: " +
      useValueFromConfiguration + "}";
  }

  /**
   * Called from the constructor only when useValueFromConfiguration is true, before subclass
   * constructors run. Results skip the codec's 0 to 4096 range, but the decode check still rejects
   * spacing not greater than separation.
   */
  public abstract int bindSpacingFromConfiguration();

  public abstract int bindSeparationFromConfiguration();

  public abstract int bindSaltFromConfiguration();

  public int spacing() {
    return spacing;
  }

  public int separation() {
    return separation;
  }

  public int salt() {
    return salt;
  }

  public class_6873 spreadType() {
    return spreadType;
  }

  public class_2382 locateOffset() {
    return locateOffset;
  }

  /**
   * Private, yet used as the codec getter for unique_identifier.
   */
  private String uniqueIdentifier() {
    return uniqueIdentifier;
  }

  public boolean useValueFromConfiguration() {
    return useValueFromConfiguration;
  }

  public Optional<SuperExclusionZone> superExclusionZone() {
    return superExclusionZone;
  }

  /**
   * chunk_count accepts 1 to 16 inclusive.
   */
  public record SuperExclusionZone(class_6885<class_7059> otherSet, int chunkCount) {
    public static final Codec<SuperExclusionZone> CODEC = RecordCodecBuilder.create(
      builder -> builder.group(
          class_6895.method_40341(class_7924.field_41248, class_7059.field_37195)
            .fieldOf("other_set").forGetter(SuperExclusionZone::otherSet),
          Codec.intRange(1, 16).fieldOf("chunk_count").forGetter(SuperExclusionZone::chunkCount))
        .apply(builder, SuperExclusionZone::new));

    /**
     * Tells whether a structure of any of the other sets lies within chunkCount chunks.
     *
     * @param calculator the structure placement calculator
     * @param chunkX     the chunk x coordinate
     * @param chunkZ     the chunk z coordinate
     */
    boolean isPlacementForbidden(class_7869 calculator, int chunkX, int chunkZ) {
      // Stops at the first set that has a structure in range. An empty other_set never forbids.
      for (class_6880<class_7059> holder : otherSet) {
        if (calculator.method_46709(holder, chunkX, chunkZ, chunkCount)) {
          return true;
        }
      }
      return false;
    }
  }
}
