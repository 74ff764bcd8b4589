/*
 * Static accessor that returns the shared task serializer singleton. Neither constructor does any
 * work or holds state.
 */
package com.meta.hatch.onboarding;

import app.messaging.HatchOnboardingTaskJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchOnboardingTaskJson$Companion {
    public HatchOnboardingTaskJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchOnboardingTaskJsonSerializer.INSTANCE;
    }

    public HatchOnboardingTaskJson$Companion(int i) {
    }
}
