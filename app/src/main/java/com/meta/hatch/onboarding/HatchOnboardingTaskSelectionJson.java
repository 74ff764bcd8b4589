/*
 * Serializable wrapper around one selected task id. Equality and hashing are based only on that
 * id.
 */
package com.meta.hatch.onboarding;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchOnboardingTaskSelectionJson extends DataClassSuper {
    public static final HatchOnboardingTaskSelectionJson$Companion Companion = new HatchOnboardingTaskSelectionJson$Companion(0);
    public String taskId;

    public HatchOnboardingTaskSelectionJson() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof HatchOnboardingTaskSelectionJson)) return false;
        if(!Preconditions2.areEqual(this.taskId, ((HatchOnboardingTaskSelectionJson)other).taskId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Calls taskId.hashCode() directly, so taskId must be set first. The constructor leaves it
        // null, and hashing would then throw NullPointerException.
        return this.taskId.hashCode();
    }
}
