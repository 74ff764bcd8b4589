package com.facebook.xapp.messaging.map;

import app.messaging.HeterogeneousMapBuilder;

import com.google.common.collect.ImmutableMap;

/**
 * An immutable map whose keys each name the type of their value (a thread's metadata, a screen's
 * parameters, ...). Callers cast what get returns; a missing key gives null. Changes go through a
 * builder, which copies the entries.
 */
public final class HeterogeneousMap {
    private static final HeterogeneousMap EMPTY = new HeterogeneousMap(ImmutableMap.of());

    public final ImmutableMap<Object, Object> entries;

    public HeterogeneousMap(ImmutableMap<Object, Object> entries) {
        this.entries = entries;
    }

    public static HeterogeneousMap create() {
        return EMPTY;
    }

    public static HeterogeneousMap of(Object key, Object value) {
        return new HeterogeneousMap(ImmutableMap.of(key, value));
    }

    public static HeterogeneousMapBuilder builder() {
        return new HeterogeneousMapBuilder();
    }

    public final Object get(Object key) {
        return entries.get(key);
    }

    public final HeterogeneousMapBuilder toBuilder() {
        return builder().putAll(this);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HeterogeneousMap && entries.equals(((HeterogeneousMap) other).entries));
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }
}
