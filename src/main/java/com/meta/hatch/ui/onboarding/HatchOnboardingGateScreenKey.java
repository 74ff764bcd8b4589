/*
 * Stateless serializable key. equals accepts any instance of the class, so INSTANCE and a newly
 * built key can be used in place of each other. serializer() returns what UiHelpers2 resolves from
 * the static descriptor.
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
public final class HatchOnboardingGateScreenKey implements MediaViewerResult {

    public static final HatchOnboardingGateScreenKey INSTANCE = new HatchOnboardingGateScreenKey(0);
    public static final LazyValue4 descriptor = HatchProviderLambda.bindInteger(LazyMode.DEFAULT, 142);

    public HatchOnboardingGateScreenKey() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof HatchOnboardingGateScreenKey;
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, which treats every instance of this class as equal.
        return 2082639696;
    }

    @Override
    public String toString() {
        return "HatchOnboardingGateScreenKey";
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(descriptor);
    }

    /**
     * The int argument is ignored; it only gives INSTANCE its own constructor to call.
     */
    public HatchOnboardingGateScreenKey(int marker) {
    }
}
