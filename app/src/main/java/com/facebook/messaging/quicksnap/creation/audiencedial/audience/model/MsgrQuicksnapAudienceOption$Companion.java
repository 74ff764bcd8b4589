/*
 * Companion whose serializer() always returns the shared audience JSON serializer instance; the
 * int constructor ignores its argument.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.audience.model;

import app.messaging.AudienceJsonSpec;
import kotlinx.serialization.KSerializer;

public final class MsgrQuicksnapAudienceOption$Companion {
    public MsgrQuicksnapAudienceOption$Companion() {}

    public final KSerializer serializer() {
        return AudienceJsonSpec.INSTANCE;
    }

    public MsgrQuicksnapAudienceOption$Companion(int marker) {}
}
