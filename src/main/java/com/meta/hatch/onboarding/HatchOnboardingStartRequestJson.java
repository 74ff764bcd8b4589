/*
 * Request body carrying a task id, a session id and a client version. equals and hashCode both use
 * exactly these three strings, so equal instances always hash equally.
 */
package com.meta.hatch.onboarding;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchOnboardingStartRequestJson extends DataClassSuper {
    public static final HatchOnboardingStartRequestJson$Companion Companion = new HatchOnboardingStartRequestJson$Companion(
            0);
    public String taskId;
    public String sessionId;
    public String clientVersion;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HatchOnboardingStartRequestJson)) return false;
        HatchOnboardingStartRequestJson json = (HatchOnboardingStartRequestJson) other;
        if (!Preconditions2.areEqual(this.sessionId, json.sessionId)) return false;
        if (!Preconditions2.areEqual(this.clientVersion, json.clientVersion)) return false;
        if (!Preconditions2.areEqual(this.taskId, json.taskId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // sessionId and clientVersion are added together before the multiply by 31, so swapping
        // their values leaves the hash unchanged. taskId is then added without any weight.
        return (CoroutineUtils.nullSafeHash(this.sessionId) + MiscUtils.hashCodeOrZero(this.clientVersion)) * 31
                + MessagingHelpers2.safeHash(this.taskId);
    }

    /**
     * Fields stay null until they are set. equals compares them through Preconditions2.areEqual
     * and never calls methods on them.
     */
    public HatchOnboardingStartRequestJson() {
        super(0);
    }
}
