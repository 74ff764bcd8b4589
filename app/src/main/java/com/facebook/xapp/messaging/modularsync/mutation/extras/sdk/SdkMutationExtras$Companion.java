/*
 * Gives serializer() access to the single SdkMutationExtrasSerializer.INSTANCE, reached through
 * the static Companion field of SdkMutationExtras.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.sdk;

import app.messaging.SdkMutationExtrasSerializer;
import kotlinx.serialization.KSerializer;

public final class SdkMutationExtras$Companion {
    public SdkMutationExtras$Companion() {}

    public final KSerializer serializer() {
        return SdkMutationExtrasSerializer.INSTANCE;
    }

    public SdkMutationExtras$Companion(int marker) {}
}
