/*
 * Builds climate ranges of scaled width around a center.
 */
package com.syrivex.yetanothermodlibrary.api.world;

import net.minecraft.world.level.biome.Climate;

public class YetamlWorldUtils {

    public static Climate.Parameter scaledSpan(float center, float min, float max, float scale) {
        // E.g. center 0, min -1, max 1, scale 0.5 yields span -0.5 to 0.5.
        float halfWidth = (max - min) / 2.0f * scale;
        return Climate.Parameter.span(center - halfWidth, center + halfWidth);
    }

}
