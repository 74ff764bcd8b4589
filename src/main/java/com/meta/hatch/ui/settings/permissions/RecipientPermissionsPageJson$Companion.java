/*
 * Companion whose serializer() always returns the shared RecipientPermissionsPageJsonSerializer
 * instance; the int constructor, called from the owner's static block, ignores its argument.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.RecipientPermissionsPageJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class RecipientPermissionsPageJson$Companion {
    public RecipientPermissionsPageJson$Companion() {}

    public final KSerializer serializer() {
        return RecipientPermissionsPageJsonSerializer.INSTANCE;
    }

    public RecipientPermissionsPageJson$Companion(int i) {}
}
