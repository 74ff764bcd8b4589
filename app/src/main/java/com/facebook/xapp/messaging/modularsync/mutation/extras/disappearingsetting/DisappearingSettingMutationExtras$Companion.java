/*
 * Hands out the shared serializer for DisappearingSettingMutationExtras: serializer() returns the
 * single DisappearingSettingMutationExtrasSerializer.INSTANCE on every call, so callers never
 * build their own.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.disappearingsetting;

import app.messaging.DisappearingSettingMutationExtrasSerializer;
import kotlinx.serialization.KSerializer;

public final class DisappearingSettingMutationExtras$Companion {
    public DisappearingSettingMutationExtras$Companion() {}

    public final KSerializer serializer() {
        return DisappearingSettingMutationExtrasSerializer.INSTANCE;
    }

    public DisappearingSettingMutationExtras$Companion(int marker) {}
}
