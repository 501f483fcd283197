/*
 * Builds one configured structure for each of nine structures held in Main, all with the same
 * jigsaw configuration. registerConfiguredStructures hands each of them to Registry.m_122965_
 * under the awesomedungeon namespace. The static fields are filled when the class is first
 * initialized, and that happens before any static method body runs, so the registration calls
 * always see finished objects. Each field calls get() on a Main member at that moment, so the
 * first use of Configured decides when those calls run.
 */
package com.calvovel.awesomedungeon;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.PlainVillagePools;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;

public class Configured {
	
	/**
	 * Each location joins the prefix configured_ to a Main id constant, so an id constant of x
	 * gives awesomedungeon:configured_x.
	 */
	public static void registerConfiguredStructures() {
		// All nine calls go to this one builtin registry field.
		Registry<ConfiguredStructureFeature<?, ?>> registry = BuiltinRegistries.f_123862_;


		Registry.m_122965_(registry, new ResourceLocation("awesomedungeon", "configured_" + Main.GIANT_TREE_ID), CONFIGURED_GIANT_TREE);
		Registry.m_122965_(registry, new ResourceLocation("awesomedungeon", "configured_" + Main.DEFAULT_JUNGLE_ID), CONFIGURED_DEFAULT_JUNGLE);
		Registry.m_122965_(registry, new ResourceLocation("awesomedungeon", "configured_" + Main.OAK_PALACE_ID), CONFIGURED_OAK_PALACE);
		Registry.m_122965_(registry, new ResourceLocation("awesomedungeon", "configured_" + Main.DESERT_TEMPLE_ID), CONFIGURED_DESERT_TEMPLE);
		Registry.m_122965_(registry, new ResourceLocation("awesomedungeon", "configured_" + Main.SWAMP_TEMPLE_ID), CONFIGURED_SWAMP_TEMPLE);
		Registry.m_122965_(registry, new ResourceLocation("awesomedungeon", "configured_" + Main.THE_Z_TOWER_ID), CONFIGURED_THE_Z_TOWER);
		Registry.m_122965_(registry, new ResourceLocation("awesomedungeon", "configured_" + Main.MUSHROOM_ABANDONNED_ID), CONFIGURED_MUSHROOM_ABANDONNED);
		Registry.m_122965_(registry, new ResourceLocation("awesomedungeon", "configured_" + Main.THE_USINE_ID), CONFIGURED_USINE);
		Registry.m_122965_(registry, new ResourceLocation("awesomedungeon", "configured_" + Main.WITCH_CASTLE_ID), CONFIGURED_WITCH_CASTLE);
	}
	
	/**
	 * Every field passes the same pool supplier and a depth of 0; when the structure is a
	 * SimpleStructure, its generator builds its own configuration from its pool path and 10, so
	 * these values are not the ones it hands to JigsawPlacement.
	 */
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_GIANT_TREE = Main.GIANT_TREE.get().m_67065_(new JigsawConfiguration(() -> PlainVillagePools.f_127183_, 0));
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_DEFAULT_JUNGLE = Main.DEFAULT_JUNGLE.get().m_67065_(new JigsawConfiguration(() -> PlainVillagePools.f_127183_, 0));
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_OAK_PALACE = Main.OAK_PALACE.get().m_67065_(new JigsawConfiguration(() -> PlainVillagePools.f_127183_, 0));
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_DESERT_TEMPLE = Main.DESERT_TEMPLE.get().m_67065_(new JigsawConfiguration(() -> PlainVillagePools.f_127183_, 0));
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_SWAMP_TEMPLE = Main.SWAMP_TEMPLE.get().m_67065_(new JigsawConfiguration(() -> PlainVillagePools.f_127183_, 0));
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_THE_Z_TOWER = Main.THE_Z_TOWER.get().m_67065_(new JigsawConfiguration(() -> PlainVillagePools.f_127183_, 0));
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_MUSHROOM_ABANDONNED = Main.MUSHROOM_ABANDONNED.get().m_67065_(new JigsawConfiguration(() -> PlainVillagePools.f_127183_, 0));
	/**
	 * The field takes THE_USINE from Main although its own name drops the THE_ prefix; its
	 * registry id above comes from THE_USINE_ID.
	 */
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_USINE = Main.THE_USINE.get().m_67065_(new JigsawConfiguration(() -> PlainVillagePools.f_127183_, 0));
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_WITCH_CASTLE = Main.WITCH_CASTLE.get().m_67065_(new JigsawConfiguration(() -> PlainVillagePools.f_127183_, 0));

}
