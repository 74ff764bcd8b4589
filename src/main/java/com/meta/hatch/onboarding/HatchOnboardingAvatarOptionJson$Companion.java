/*
 * Companion holder that returns the shared serializer singleton for
 * HatchOnboardingAvatarOptionJson; both constructors do nothing, and the int one ignores its
 * argument.
 */
package com.meta.hatch.onboarding;

import app.messaging.HatchOnboardingAvatarOptionJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchOnboardingAvatarOptionJson$Companion {
    public HatchOnboardingAvatarOptionJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchOnboardingAvatarOptionJsonSerializer.INSTANCE;
    }

    public HatchOnboardingAvatarOptionJson$Companion(int i) {
    }
}
