/*
 * A stateless screen key. Every instance equals every other, hashes to the same fixed constant and
 * prints the same name, so any instance can stand in for INSTANCE. Its serializer is created on
 * first use through a synchronized lazy value and is wrapped before it is returned.
 */
package com.meta.hatch.ui.status.activity;

import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchActivityScreenKey implements MediaViewerResult {

    public static final HatchActivityScreenKey INSTANCE = new HatchActivityScreenKey(0);
    public static final LazyValue4 lazySerializer = LazyFactory.create(LazyMode.SYNCHRONIZED, 47);

    public HatchActivityScreenKey() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HatchActivityScreenKey);
    }

    @Override
    public int hashCode() {
        return -1076472745;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(lazySerializer);
    }

    @Override
    public String toString() {
        return "HatchActivityScreenKey";
    }

    public HatchActivityScreenKey(int i) {
    }
}
