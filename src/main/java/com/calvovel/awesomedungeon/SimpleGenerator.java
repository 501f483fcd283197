/*
 * Builds and stores the single template piece that SimpleFeature places. addPieces wraps a
 * position, template id and rotation into one Piece. A Piece is built either from those values or
 * from a tag compound that method_14943 wrote earlier, and both constructors end in
 * initializeStructureData. That method fetches the template from the manager and sets it up with
 * the piece's rotation and a fixed mirror and processor. Saving writes "Template" and "Rot" as
 * strings, and the tag constructor reads them back.
 */
package com.calvovel.awesomedungeon;

import java.util.List;
import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3470;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3793;
import net.minecraft.class_5425;

public class SimpleGenerator{
    public static void addPieces(class_3485 manager, class_2338 pos, class_2470 rotation,
                                List<class_3443> list, class_2960 id) {
        // Appends exactly one piece and leaves any earlier entries in the list untouched.
        list.add(new Piece(manager, pos, id, rotation));
    }

    public static class Piece extends class_3470 {
        private final class_2470 rotation;
        private final class_2960 template;

        /**
         * Restores a saved piece. If "Rot" holds a name that matches no class_2470 constant,
         * valueOf throws IllegalArgumentException.
         */
        public Piece(class_3485 manager, class_2487 tagCompound) {
            super(Main.DEFAULT_JUNGLE_PIECE, tagCompound);
            this.template = new class_2960(tagCompound.method_10558("Template"));
            this.rotation = class_2470.valueOf(tagCompound.method_10558("Rot"));
            // This call comes last because it reads template, rotation and the position stored by
            // the superclass.
            this.initializeStructureData(manager);
        }

        public Piece(class_3485 manager, class_2338 pos, class_2960 template, class_2470 rotation) {
            super(Main.DEFAULT_JUNGLE_PIECE, 0);
            // The position must be set before initializeStructureData runs, because that method
            // places the template at field_15432.
            this.field_15432 = pos;
            this.rotation = rotation;
            this.template = template;
            this.initializeStructureData(manager);
        }

        private void initializeStructureData(class_3485 manager) {
            class_3499 structure = manager.method_15091(this.template);
            // Only the rotation varies between pieces; the mirror field_11302 and processor
            // field_16718 are fixed, so a reloaded piece is set up the same way as a new one.
            class_3492 placementsettings = new class_3492()
                    .method_15123(this.rotation)
                    .method_15125(class_2415.field_11302)
                    .method_16184(class_3793.field_16718);
            this.method_15027(structure, this.field_15432, placementsettings);
        }

        @Override
        protected void method_14943(class_2487 compound) {
            // The superclass writes its own fields first, and the two keys added here must match
            // what the tag constructor reads.
            super.method_14943(compound);
            compound.method_10582("Template", this.template.toString());
            // name() gives the constant's name, which valueOf in the tag constructor turns back
            // into the same rotation.
            compound.method_10582("Rot", this.rotation.name());
        }

        // Data markers need no handling.
        @Override
        protected void method_15026(String metadata, class_2338 pos, class_5425 world, Random random, class_3341 boundingBox){

        }

    }
}
