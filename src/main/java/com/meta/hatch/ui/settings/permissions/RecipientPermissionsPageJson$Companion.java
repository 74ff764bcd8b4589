/*
 * Companion whose serializer() always returns the shared RecipientPermissionsPageJsonSerializer
 * instance; the int constructor, called from the owner's static block, ignores its argument.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.RecipientPermissionsPageJsonSerializer;
import app.messaging.Serializer;

public final class RecipientPermissionsPageJson$Companion {
    public RecipientPermissionsPageJson$Companion() {}

    public final Serializer serializer() {
        return RecipientPermissionsPageJsonSerializer.INSTANCE;
    }

    public RecipientPermissionsPageJson$Companion(int i) {}
}
