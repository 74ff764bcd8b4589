/*
 * Exposes ShimMutationExtrasSerializer.INSTANCE through serializer(), the shared serializer for
 * ShimMutationExtras reached via its static Companion field.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.shim;

import app.messaging.ShimMutationExtrasSerializer;
import kotlinx.serialization.KSerializer;

public final class ShimMutationExtras$Companion {
    public ShimMutationExtras$Companion() {}

    public final KSerializer serializer() {
        return ShimMutationExtrasSerializer.INSTANCE;
    }

    public ShimMutationExtras$Companion(int marker) {}
}
