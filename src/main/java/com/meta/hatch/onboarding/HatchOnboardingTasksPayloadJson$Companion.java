/*
 * Static accessor that returns the serializer singleton for the tasks payload. The constructors
 * are empty and the object holds no state.
 */
package com.meta.hatch.onboarding;

import app.messaging.OnboardingTasksPayloadJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchOnboardingTasksPayloadJson$Companion {
    public HatchOnboardingTasksPayloadJson$Companion() {
    }

    public final KSerializer serializer() {
        return OnboardingTasksPayloadJsonSerializer.INSTANCE;
    }

    public HatchOnboardingTasksPayloadJson$Companion(int i) {
    }
}
