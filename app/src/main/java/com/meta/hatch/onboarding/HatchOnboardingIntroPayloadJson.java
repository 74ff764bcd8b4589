/*
 * The payload of the onboarding intro: the next step, the fallback step and whether it is
 * required, each null when absent. HatchOnboardingIntroPayloadJsonSerializer reads and writes it.
 */
package com.meta.hatch.onboarding;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchOnboardingIntroPayloadJson extends DataClassSuper {
    public String nextStep;
    public String fallbackStep;
    public Boolean required;

    /** Sets no fields; the serializer fills them in. */
    public HatchOnboardingIntroPayloadJson(int i) {
        super(0);
    }
}
