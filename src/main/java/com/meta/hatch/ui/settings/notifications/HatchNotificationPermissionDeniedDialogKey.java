/*
 * Acts as an overlay navigation key for a dialog and carries no data. Every instance is equal to
 * every other, they all hash to one fixed constant, and each prints as the class name. The
 * serializer comes from a lazily created value that is set up at class load.
 */
package com.meta.hatch.ui.settings.notifications;

import app.messaging.UiHelpers2;
import app.messaging.LazySerializers;
import app.messaging.IntConstants;
import app.messaging.LazyValue;
import kotlinx.serialization.KSerializer;

import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchNotificationPermissionDeniedDialogKey implements HatchOverlayNavKey {
    public static final HatchNotificationPermissionDeniedDialogKey INSTANCE;
    public static final LazyValue LAZY_SERIALIZER;

    static {
        INSTANCE = new HatchNotificationPermissionDeniedDialogKey(0);
        LAZY_SERIALIZER = LazySerializers.of(IntConstants.DEFAULT, 8);
    }

    public HatchNotificationPermissionDeniedDialogKey() {
    }

    @Override
    public boolean equals(final Object o) {
        // Any instance equals any other, so the public and int constructors yield interchangeable
        // keys.
        return this == o || o instanceof HatchNotificationPermissionDeniedDialogKey;
    }

    @Override
    public int hashCode() {
        // The constant hash agrees with equals, since all instances are equal.
        return 1345630019;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(HatchNotificationPermissionDeniedDialogKey.LAZY_SERIALIZER);
    }

    @Override
    public String toString() {
        return "HatchNotificationPermissionDeniedDialogKey";
    }

    public HatchNotificationPermissionDeniedDialogKey(int i) {
    }
}
