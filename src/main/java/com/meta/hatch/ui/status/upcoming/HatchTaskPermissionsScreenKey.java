/*
 * Navigation key holding a task id and name. Two keys are equal when both strings match, and the
 * hash covers the same two fields. It is @Serializable, and the static Companion returns the
 * generated serializer.
 */
package com.meta.hatch.ui.status.upcoming;

import app.messaging.CoroutineUtils;
import app.messaging.MediaViewerResult;
import app.messaging.MessagingHelpers2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HatchTaskPermissionsScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchTaskPermissionsScreenKey$Companion Companion = new HatchTaskPermissionsScreenKey$Companion(0);
    public String taskId;
    public String taskName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchTaskPermissionsScreenKey)) {
            return false;
        }
        HatchTaskPermissionsScreenKey other = (HatchTaskPermissionsScreenKey) obj;
        return Intrinsics.areEqual(this.taskId, other.taskId) && Intrinsics.areEqual(this.taskName, other.taskName);
    }

    @Override
    public int hashCode() {
        // taskId is hashed first, and hashWithSeed then combines taskName with that result, so the
        // field order of the hash is fixed.
        int taskIdHash = CoroutineUtils.hashNullable(this.taskId);
        return MessagingHelpers2.hashWithSeed(this.taskName, taskIdHash);
    }

    public HatchTaskPermissionsScreenKey() {
        super(0);
    }
}
