package com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee;

import messaging.MessagingEphemeralSettingSerializer;
import app.messaging.Serializer;

public final class MessagingEphemeralSetting$Companion {
    public MessagingEphemeralSetting$Companion() {}

    /**
     * Returns the same shared serializer instance on every call.
     */
    public final Serializer serializer() {
        return MessagingEphemeralSettingSerializer.INSTANCE;
    }

    public MessagingEphemeralSetting$Companion(int marker) {}
}
