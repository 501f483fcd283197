/*
 * Defines a structure type that remembers a template id and places one piece for each start.
 * Start.method_16655 turns the chunk coordinates into block coordinates and asks the chunk
 * generator for a height there. It picks a rotation from field_16715 and passes the position,
 * rotation and the feature's id to SimpleGenerator.addPieces, which adds the piece to field_15325.
 * It then calls method_14969.
 */
package com.calvovel.awesomedungeon;

import com.mojang.serialization.Codec;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_3195;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_3485;
import net.minecraft.class_5455;

public class SimpleFeature extends class_3195<class_3111> {

    /**
     * Template id that every piece of this feature uses; Start reads it back through method_16656.
     */
    private final class_2960 id;

    public SimpleFeature(Codec<class_3111> codec, class_2960 id){
        super(codec);
        this.id = id;
    }

    @Override
    public class_3195.class_3774<class_3111> method_14016() {
        // Start's constructor reference is the factory, so every start of this feature is a Start.
        return Start::new;
    }

    public static class Start extends class_3449<class_3111> {

        public Start(class_3195<class_3111> feature, int chunkX, int chunkZ, class_3341 box, int references, long seed) {
            super(feature, chunkX, chunkZ, box, references, seed);
        }

        @Override
        public void method_16655(class_5455 registryAccess, class_2794 chunkGenerator, class_3485 manager, int chunkX, int chunkZ,
                                 class_1959 biome, class_3111 featureConfiguration){

            // Multiplying by 16 gives the chunk's lowest block corner; for example, chunk (3, -2)
            // gives x = 48 and z = -32.
            int x = chunkX * 16;
            int z = chunkZ * 16;

            // Find the height of the starting piece:
            int y = chunkGenerator.method_16397(x, z, class_2902.class_2903.field_13194);
            class_2338 pos = new class_2338(x, y, z);

            // The rotation comes from field_16715, so different starts can face different ways.
            class_2470 rotation = class_2470.method_16548(field_16715);

            // The cast relies on this Start having been created through SimpleFeature's factory.
            SimpleGenerator.addPieces(manager, pos, rotation,  field_15325, ((SimpleFeature)method_16656()).id);

            // Sets the bounds of the structure once you are finished.
            method_14969();
        }


    }

}
