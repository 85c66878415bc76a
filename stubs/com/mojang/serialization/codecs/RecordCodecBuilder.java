// Stand-in for RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder); }
    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
    public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
    public interface Function6<A, B, C, D, E, G, R> { R apply(A a, B b, C c, D d, E e, G g); }

    public record Instance<O>(RecordCodecBuilder<O, ?>... fields) {

        public Instance<O> group(RecordCodecBuilder<O, ?>... fields) { return new Instance<>(fields); }
        private <T> T get(JsonElement json, int field) { return (T) fields[field].field().decode(json); }

        /**
         * The instance argument is ignored and fields decode by position in group order; encoding
         * is absent, unlike the library.
         */
        public <A, B, C> MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> f) {
            return json -> f.apply(get(json, 0), get(json, 1), get(json, 2));
        }

        public <A, B, C, D> MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> f) {
            return json -> f.apply(get(json, 0), get(json, 1), get(json, 2), get(json, 3));
        }

        public <A, B, C, D, E, G> MapCodec<O> apply(Instance<O> instance, Function6<A, B, C, D, E, G, O> f) {
            return json -> f.apply(get(json, 0), get(json, 1), get(json, 2), get(json, 3), get(json, 4), get(json, 5));
        }
    }
}
