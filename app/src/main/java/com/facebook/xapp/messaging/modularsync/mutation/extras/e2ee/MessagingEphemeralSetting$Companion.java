/*
 * Returns the shared MessagingEphemeralSettingSerializer.INSTANCE from serializer(), the one
 * serializer that MessagingEphemeralSetting exposes through its static Companion field.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee;

import app.messaging.MessagingEphemeralSettingSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingEphemeralSetting$Companion {
    public MessagingEphemeralSetting$Companion() {}

    public final KSerializer serializer() {
        return MessagingEphemeralSettingSerializer.INSTANCE;
    }

    public MessagingEphemeralSetting$Companion(int marker) {}
}
