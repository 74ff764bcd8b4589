/*
 * Serializable value type for an avatar option that holds optionId and displayName, which the
 * no-argument constructor sets to empty strings. equals matches only another instance with equal
 * optionId and equal displayName, and hashCode combines the same two fields, so the two stay
 * consistent.
 */
package com.meta.hatch.onboarding;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchOnboardingAvatarOptionJson extends DataClassSuper {
    public static final HatchOnboardingAvatarOptionJson$Companion Companion = new HatchOnboardingAvatarOptionJson$Companion(0);
    public String displayName;
    public String optionId;

    public HatchOnboardingAvatarOptionJson() {
        super(0);
        this.optionId = "";
        this.displayName = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof HatchOnboardingAvatarOptionJson) && Preconditions2.areEqual(this.optionId, ((HatchOnboardingAvatarOptionJson) obj).optionId) && Preconditions2.areEqual(this.displayName, ((HatchOnboardingAvatarOptionJson) obj).displayName));
    }

    @Override
    public int hashCode() {
        return MessagingHelpers2.hashWithSeed(this.displayName, CoroutineUtils.hashOf(this.optionId));
    }

    /**
     * The int argument is ignored, and both fields stay null until assigned, unlike with the
     * no-argument constructor.
     */
    public HatchOnboardingAvatarOptionJson(int i) {
        super(0);
    }
}
