/*
 * Describes an ephemeral setting as a duration in seconds, a ttl value and an optional expiration
 * timestamp, and compares instances by value.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee;

import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingEphemeralSetting extends DataClassSuper {
    public static final MessagingEphemeralSetting$Companion Companion = new MessagingEphemeralSetting$Companion(0);
    public int durationSeconds;
    public int ttlValue;
    public Long expirationTimestamp;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessagingEphemeralSetting) {
                MessagingEphemeralSetting setting = (MessagingEphemeralSetting) other;
                // The timestamp may be null, so it goes through Preconditions2.areEqual rather
                // than a direct equals call.
                if (ttlValue == setting.ttlValue && durationSeconds == setting.durationSeconds
                        && Preconditions2.areEqual(expirationTimestamp, setting.expirationTimestamp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (ttl*31 + duration)*31 + timestamp hash; for ttl 1 and duration 2
        // that gives 33*31 = 1023, plus the timestamp term.
        return (ttlValue * 31 + durationSeconds) * 31 + StringFormatter3.hashOrZero(expirationTimestamp);
    }

    public MessagingEphemeralSetting() {
        super(0);
    }
}
