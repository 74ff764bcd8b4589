/*
 * Navigation key for the import-memory sheet that carries no data: all instances are equal, share
 * one fixed hash code and print the class name, so INSTANCE and a deserialized copy are
 * interchangeable.
 */
package com.meta.hatch.ui.settings.privacy;

import app.messaging.IntConstants;
import app.messaging.LazyFactory;
import app.messaging.LazyValue;
import app.messaging.SheetKey;
import app.messaging.UiHelpers2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HatchImportMemoryScreenKey implements SheetKey {
    public static final HatchImportMemoryScreenKey INSTANCE = new HatchImportMemoryScreenKey(0);
    public static final LazyValue importMemoryDescriptor = LazyFactory.lazyOf(IntConstants.SCREEN_GROUP, 37);

    public HatchImportMemoryScreenKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HatchImportMemoryScreenKey);
    }

    @Override
    public final int hashCode() {
        return -1890131794;
    }

    public final KSerializer serializer() {
        // Each call wraps the shared importMemoryDescriptor with UiHelpers2.serializerOf.
        return UiHelpers2.getSerializer(importMemoryDescriptor);
    }

    @Override
    public final String toString() {
        return "HatchImportMemoryScreenKey";
    }

    /**
     * The int argument is ignored; this constructor only builds INSTANCE.
     */
    public HatchImportMemoryScreenKey(int i) {
    }
}
