package com.facebook.xapp.messaging.modularsync.mutation.extras.shim;

import messaging.ShimMutationExtrasSerializer;
import app.messaging.Serializer;

public final class ShimMutationExtras$Companion {
    public ShimMutationExtras$Companion() {}

    public final Serializer serializer() {
        // Returns the one shared serializer instance for ShimMutationExtras.
        return ShimMutationExtrasSerializer.INSTANCE;
    }

    public ShimMutationExtras$Companion(int marker) {}
}
