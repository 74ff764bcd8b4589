package com.facebook.xapp.messaging.modularsync.mutation.extras.disappearingsetting;

import messaging.DisappearingSettingMutationExtrasSerializer;
import app.messaging.Serializer;

public final class DisappearingSettingMutationExtras$Companion {
    public DisappearingSettingMutationExtras$Companion() {}

    /**
     * Every call returns the same shared serializer object; no new instance is built.
     */
    public final Serializer serializer() {
        return DisappearingSettingMutationExtrasSerializer.INSTANCE;
    }

    /**
     * The int argument is ignored; this form builds the static Companion field.
     */
    public DisappearingSettingMutationExtras$Companion(int marker) {}
}
