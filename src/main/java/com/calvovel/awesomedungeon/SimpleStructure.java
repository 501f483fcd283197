/*
 * Defines a jigsaw-built surface structure whose start pool is chosen by a path given at
 * construction. For each candidate chunk the generator lambda first runs isFeatureChunk and
 * returns an empty Optional when that fails. Otherwise it calls createPiecesGenerator, which swaps
 * in a new configuration pointing at that pool and lets JigsawPlacement assemble the pieces.
 */
package com.calvovel.awesomedungeon;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;

import org.jetbrains.annotations.NotNull;

public class SimpleStructure extends StructureFeature<JigsawConfiguration> {

	public SimpleStructure(Codec<JigsawConfiguration> codec, String pathPool) {
		// The lambda captures pathPool, so each instance uses its own pool; a pathPool of
		// giant_tree resolves to awesomedungeon:giant_tree/start_pool.
		super(codec, context -> {
            if (!isFeatureChunk(context)) {
                return Optional.empty();
            } else {
                return createPiecesGenerator(context, pathPool+"/start_pool");
            }
        }, PostPlacementProcessor.f_192427_);
	}
	
	/**
	 * Returning SURFACE_STRUCTURES places these structures in the surface structure generation
	 * step.
	 */
	public @NotNull GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }
	
	// Only spawn where the surface block holds no fluid and the land is below y=100
	private static boolean isFeatureChunk(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
        BlockPos blockPos = context.f_197355_().m_45615_();
        // The height comes from the WORLD_SURFACE_WG heightmap at this position's x and z, so only
        // that single column is sampled for the whole chunk.
        int landHeight = context.f_197352_().m_156179_(blockPos.m_123341_(), blockPos.m_123343_(), Heightmap.Types.WORLD_SURFACE_WG, context.f_197357_());
        NoiseColumn columnOfBlocks = context.f_197352_().m_141914_(blockPos.m_123341_(), blockPos.m_123343_(), context.f_197357_());
        // The block tested is the one at exactly the heightmap value in that column.
        BlockState topBlock = columnOfBlocks.m_183556_(landHeight);
        // The bound is strict, so a height of 99 passes and 100 fails.
        return topBlock.m_60819_().m_76178_() && landHeight < 100;
    }
	
	public static Optional<PieceGenerator<JigsawConfiguration>> createPiecesGenerator(PieceGeneratorSupplier.Context<JigsawConfiguration> context, String pathPool) {
		BlockPos blockpos = context.f_197355_().m_151394_(0);
		// The pool lookup sits inside a supplier, so the registry is only queried when the
		// configuration asks for its pool; the depth of 10 replaces whatever the incoming
		// configuration held.
		JigsawConfiguration newConfig = new JigsawConfiguration(() -> context.f_197360_().m_175512_(Registry.f_122884_).m_7745_(new ResourceLocation("awesomedungeon", pathPool)), 10);
		// Every value of the incoming context is copied in order except the configuration, which
		// is swapped for newConfig.
		PieceGeneratorSupplier.Context<JigsawConfiguration> newContext = new PieceGeneratorSupplier.Context<JigsawConfiguration>(context.f_197352_(), context.f_197353_(), context.f_197354_(), context.f_197355_(), newConfig, context.f_197357_(), context.f_197358_(), context.f_197359_(), context.f_197360_());
		return JigsawPlacement.m_197210_(newContext, PoolElementStructurePiece::new, blockpos, false, true);
	}
}
