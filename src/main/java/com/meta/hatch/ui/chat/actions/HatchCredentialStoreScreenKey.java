/*
 * Key with no fields, shared as a single INSTANCE. Every object of this class equals every other,
 * and the hash is a fixed constant to stay consistent with that. Its serializer is resolved
 * through a lazily created holder.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.UiHelpers2;
import app.messaging.ObjectFactory;
import app.messaging.MediaViewerResult;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCredentialStoreScreenKey implements MediaViewerResult {
    public static final HatchCredentialStoreScreenKey INSTANCE = new HatchCredentialStoreScreenKey(0);
    /**
     * Built once at class load in DEFAULT_PUBLICATION mode; serializer() resolves the held value
     * on each call.
     */
    public static final LazyValue4 serializerLazy = ObjectFactory.create(LazyMode.DEFAULT_PUBLICATION, 105);

    public HatchCredentialStoreScreenKey() {
    }

    @Override
    public boolean equals(Object obj) {
        // Type alone decides equality, since there is no state to compare.
        return this == obj || (obj instanceof HatchCredentialStoreScreenKey);
    }

    @Override
    public int hashCode() {
        return 1433284722;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(serializerLazy);
    }

    @Override
    public String toString() {
        return "HatchCredentialStoreScreenKey";
    }

    public HatchCredentialStoreScreenKey(int marker) {
    }
}
