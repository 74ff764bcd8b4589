/*
 * Navigation key carrying a task id and name plus a connector id and name, compared and hashed by
 * all four strings so keys built from the same values are interchangeable. It is marked
 * @Serializable, and the static Companion hands out the generated serializer that reads and writes
 * these four public fields.
 */
package com.meta.hatch.ui.status.upcoming;

import app.messaging.CoroutineUtils;
import app.messaging.MediaViewerResult;
import app.messaging.MessagingHelpers2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HatchTaskConnectorPermissionsScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchTaskConnectorPermissionsScreenKey$Companion Companion = new HatchTaskConnectorPermissionsScreenKey$Companion(0);
    public String connectorId;
    public String connectorName;
    public String taskId;
    public String taskName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchTaskConnectorPermissionsScreenKey)) {
            return false;
        }
        HatchTaskConnectorPermissionsScreenKey other = (HatchTaskConnectorPermissionsScreenKey) obj;
        return Intrinsics.areEqual(this.taskId, other.taskId) && Intrinsics.areEqual(this.taskName, other.taskName) && Intrinsics.areEqual(this.connectorId, other.connectorId) && Intrinsics.areEqual(this.connectorName, other.connectorName);
    }

    @Override
    public int hashCode() {
        // The hash is chained through helpers in the order taskId, taskName, connectorId,
        // connectorName, each step taking the next field and the previous result; it covers the
        // same four fields that equals compares.
        int taskIdHash = CoroutineUtils.hashNullable(this.taskId);
        int taskNameHash = StringFormatter3.combineHash(this.taskName, taskIdHash);
        int connectorIdHash = StringFormatter3.combineHash(this.connectorId, taskNameHash);
        return MessagingHelpers2.hashWithSeed(this.connectorName, connectorIdHash);
    }

    public HatchTaskConnectorPermissionsScreenKey() {
        super(0);
    }
}
