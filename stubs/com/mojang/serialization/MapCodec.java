// Stand-in for MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public interface MapCodec<A> extends Codec<A> {

    /**
     * Getter ignored, unlike the library.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
