/*
 * Carries no data. Any two instances compare equal by type alone, hashCode is a single constant to
 * match, and toString gives the bare class name. serializer() asks UiHelpers2 for the serializer
 * tied to the static descriptor.
 */
package com.meta.hatch.ui.onboarding;

import app.messaging.UiHelpers2;
import app.messaging.HatchProviderLambda;
import app.messaging.MediaViewerResult;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchOnboardingUiFlowScreenKey implements MediaViewerResult {

    public static final HatchOnboardingUiFlowScreenKey INSTANCE = new HatchOnboardingUiFlowScreenKey(0);
    public static final LazyValue4 descriptor = HatchProviderLambda.bindInteger(LazyMode.DEFAULT, 145);

    public HatchOnboardingUiFlowScreenKey() {
    }

    @Override
    public boolean equals(Object other) {
        // Equality by type means any deserialized copy equals INSTANCE.
        return this == other || other instanceof HatchOnboardingUiFlowScreenKey;
    }

    @Override
    public int hashCode() {
        return -1921627623;
    }

    @Override
    public String toString() {
        return "HatchOnboardingUiFlowScreenKey";
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(descriptor);
    }

    /**
     * Ignores its argument; only INSTANCE is built through it.
     */
    public HatchOnboardingUiFlowScreenKey(int marker) {
    }
}
