/*
 * Acts as a sheet key that holds no fields. Equality holds between any two instances, the hash is
 * a single constant, and toString returns the class name. The serializer is unwrapped from a
 * lazily created static value.
 */
package com.meta.hatch.ui.settings.notifications;

import app.messaging.UiHelpers2;
import app.messaging.LazySerializers;
import app.messaging.SheetKey;
import app.messaging.IntConstants;
import app.messaging.LazyValue;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchNotificationsSettingsScreenKey implements SheetKey {
    public static final HatchNotificationsSettingsScreenKey INSTANCE;
    public static final LazyValue LAZY_SERIALIZER;

    static {
        INSTANCE = new HatchNotificationsSettingsScreenKey(0);
        // LAZY_SERIALIZER is created at class load alongside INSTANCE, and serializer() unwraps it
        // on each call.
        LAZY_SERIALIZER = LazySerializers.of(IntConstants.DEFAULT, 10);
    }

    public HatchNotificationsSettingsScreenKey() {
    }

    @Override
    public boolean equals(final Object o) {
        // Any instance equals any other, so code may compare against INSTANCE or a fresh key
        // alike.
        return this == o || o instanceof HatchNotificationsSettingsScreenKey;
    }

    @Override
    public int hashCode() {
        return -500040857;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(HatchNotificationsSettingsScreenKey.LAZY_SERIALIZER);
    }

    @Override
    public String toString() {
        return "HatchNotificationsSettingsScreenKey";
    }

    public HatchNotificationsSettingsScreenKey(int i) {
    }
}
