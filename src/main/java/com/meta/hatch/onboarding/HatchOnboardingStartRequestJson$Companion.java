/*
 * Static accessor that hands out the shared serializer singleton for the start request. Both
 * constructors are empty and keep no state.
 */
package com.meta.hatch.onboarding;

import app.messaging.HatchOnboardingStartRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchOnboardingStartRequestJson$Companion {
    public HatchOnboardingStartRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchOnboardingStartRequestJsonSerializer.INSTANCE;
    }

    public HatchOnboardingStartRequestJson$Companion(int i) {
    }
}
