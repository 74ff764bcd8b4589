/*
 * Static accessor that returns the shared serializer singleton for the task selection. Both
 * constructors are empty and keep no state.
 */
package com.meta.hatch.onboarding;

import app.messaging.HatchOnboardingTaskSelectionJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchOnboardingTaskSelectionJson$Companion {
    public HatchOnboardingTaskSelectionJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchOnboardingTaskSelectionJsonSerializer.INSTANCE;
    }

    public HatchOnboardingTaskSelectionJson$Companion(int i) {
    }
}
