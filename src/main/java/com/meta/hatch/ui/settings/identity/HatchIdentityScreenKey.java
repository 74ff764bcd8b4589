/*
 * Acts as a sheet key that carries no data. Every instance equals every other, they all share one
 * fixed hash, and each prints as the class name. The serializer comes from a value that is created
 * lazily.
 */
package com.meta.hatch.ui.settings.identity;

import app.messaging.UiHelpers2;
import app.messaging.LazySerializers;
import app.messaging.SheetKey;
import app.messaging.IntConstants;
import app.messaging.LazyValue;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchIdentityScreenKey implements SheetKey {
    public static final HatchIdentityScreenKey INSTANCE;
    public static final LazyValue LAZY_SERIALIZER;

    static {
        INSTANCE = new HatchIdentityScreenKey(0);
        LAZY_SERIALIZER = LazySerializers.of(IntConstants.DEFAULT, 6);
    }

    public HatchIdentityScreenKey() {
    }

    @Override
    public boolean equals(final Object o) {
        // Any two instances compare equal, so one built with the public constructor matches
        // INSTANCE.
        return this == o || o instanceof HatchIdentityScreenKey;
    }

    @Override
    public int hashCode() {
        // A single fixed hash keeps hashCode consistent with equals.
        return -959099606;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(HatchIdentityScreenKey.LAZY_SERIALIZER);
    }

    @Override
    public String toString() {
        return "HatchIdentityScreenKey";
    }

    public HatchIdentityScreenKey(int i) {
    }
}
