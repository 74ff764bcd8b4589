/*
 * Navigation key for the data-privacy settings sheet that carries no data: every instance equals
 * every other, all share one fixed hash code and print the class name, so INSTANCE and any
 * deserialized copy act as one key.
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
public final class HatchDataPrivacySettingsScreenKey implements SheetKey {
    public static final HatchDataPrivacySettingsScreenKey INSTANCE = new HatchDataPrivacySettingsScreenKey(0);
    public static final LazyValue dataPrivacyDescriptor = LazyFactory.lazyOf(IntConstants.SCREEN_GROUP, 36);

    public HatchDataPrivacySettingsScreenKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HatchDataPrivacySettingsScreenKey);
    }

    @Override
    public final int hashCode() {
        return -1391953743;
    }

    public final KSerializer serializer() {
        // Each call wraps the shared dataPrivacyDescriptor with UiHelpers2.serializerOf.
        return UiHelpers2.getSerializer(dataPrivacyDescriptor);
    }

    @Override
    public final String toString() {
        return "HatchDataPrivacySettingsScreenKey";
    }

    /**
     * The int argument is ignored; this constructor only builds INSTANCE.
     */
    public HatchDataPrivacySettingsScreenKey(int i) {
    }
}
