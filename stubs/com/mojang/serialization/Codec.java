// Stand-in for Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public interface Codec<A> {

    Codec<Double> DOUBLE = JsonElement::getAsDouble;
    Codec<Long> LONG = JsonElement::getAsLong;
    Codec<String> STRING = JsonElement::getAsString;

    /**
     * Decodes JSON directly and throws, unlike the library's DynamicOps decode returning a
     * DataResult.
     */
    A decode(JsonElement json);

    default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList(); }

    default MapCodec<A> fieldOf(String name) { return json -> decode(Objects.requireNonNull(json.getAsJsonObject().get(name), "No key " + name)); }

    default MapCodec<Optional<A>> optionalFieldOf(String name) { return json -> Optional.ofNullable(json.getAsJsonObject().get(name)).map(this::decode); }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return json -> optionalFieldOf(name).decode(json).orElse(defaultValue); }
}
