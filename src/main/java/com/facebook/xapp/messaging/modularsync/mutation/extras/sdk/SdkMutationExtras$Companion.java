package com.facebook.xapp.messaging.modularsync.mutation.extras.sdk;

import messaging.SdkMutationExtrasSerializer;
import app.messaging.Serializer;

public final class SdkMutationExtras$Companion {
    public SdkMutationExtras$Companion() {}

    public final Serializer serializer() {
        // Returns the one shared serializer instance for SdkMutationExtras.
        return SdkMutationExtrasSerializer.INSTANCE;
    }

    public SdkMutationExtras$Companion(int marker) {}
}
