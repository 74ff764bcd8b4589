/*
 * Acts as a sheet key with no data of its own. All instances are equal, they share one constant
 * hash, and each prints as the class name. The serializer is obtained from a lazily created value
 * held in a static field.
 */
package com.meta.hatch.ui.settings.legal;

import app.messaging.UiHelpers2;
import app.messaging.LazySerializers;
import app.messaging.SheetKey;
import app.messaging.IntConstants;
import app.messaging.LazyValue;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLegalSafetySettingsScreenKey implements SheetKey {
    public static final HatchLegalSafetySettingsScreenKey INSTANCE;
    public static final LazyValue LAZY_SERIALIZER;

    static {
        // INSTANCE is built once at class load through the int constructor, which ignores its
        // argument.
        INSTANCE = new HatchLegalSafetySettingsScreenKey(0);
        LAZY_SERIALIZER = LazySerializers.of(IntConstants.DEFAULT, 7);
    }

    public HatchLegalSafetySettingsScreenKey() {
    }

    @Override  // java.lang.Object
    public boolean equals(Object o) {
        // Any instance equals any other, so separately constructed keys are interchangeable.
        return this == o || (o instanceof HatchLegalSafetySettingsScreenKey);
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // The constant hash agrees with equals because all instances are equal.
        return 1967004181;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(HatchLegalSafetySettingsScreenKey.LAZY_SERIALIZER);
    }

    @Override  // java.lang.Object
    public String toString() {
        return "HatchLegalSafetySettingsScreenKey";
    }

    public HatchLegalSafetySettingsScreenKey(int i) {
    }
}
