/*
 * The answer to completing onboarding: whether it completed and an optional message, each null
 * when absent. HatchOnboardingCompleteResponseJsonSerializer reads and writes it.
 */
package com.meta.hatch.onboarding;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchOnboardingCompleteResponseJson extends DataClassSuper {
    public Boolean completed;
    public String message;

    /** Sets no fields; the serializer fills them in. */
    public HatchOnboardingCompleteResponseJson(int i) {
        super(0);
    }
}
