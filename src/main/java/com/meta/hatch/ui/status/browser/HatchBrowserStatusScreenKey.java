/*
 * Serializable screen key with one shared INSTANCE. All instances compare equal, hash alike and
 * print the same name, so the key carries no data.
 */
package com.meta.hatch.ui.status.browser;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import kotlinx.serialization.KSerializer;
import app.SerializerFactory;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchBrowserStatusScreenKey implements MediaViewerResult {

    public static final HatchBrowserStatusScreenKey INSTANCE = new HatchBrowserStatusScreenKey(0);

    public static final LazyValue4 descriptor$delegate = SerializerFactory.lazyOf(LazyMode.STANDARD, 56);

    public HatchBrowserStatusScreenKey() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HatchBrowserStatusScreenKey);
    }

    /**
     * A fixed hash keeps hashCode consistent with equals, which treats every instance as equal.
     */
    @Override
    public int hashCode() {
        return -1285592697;
    }

    /**
     * Returns the serializer built from the lazily created descriptor$delegate.
     */
    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(descriptor$delegate);
    }

    @Override
    public String toString() {
        return "HatchBrowserStatusScreenKey";
    }

    public HatchBrowserStatusScreenKey(int i) {
    }
}
