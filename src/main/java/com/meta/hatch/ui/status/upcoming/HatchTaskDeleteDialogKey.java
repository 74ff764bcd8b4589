/*
 * Overlay navigation key identified only by a task id. Equality compares taskId, and the hash is
 * the id's own String hash, so keys for the same task match each other in maps and sets.
 */
package com.meta.hatch.ui.status.upcoming;


import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HatchTaskDeleteDialogKey extends DataClassSuper implements HatchOverlayNavKey {
    public static final HatchTaskDeleteDialogKey$Companion Companion = new HatchTaskDeleteDialogKey$Companion(0);
    public String taskId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HatchTaskDeleteDialogKey) && Intrinsics.areEqual(this.taskId, ((HatchTaskDeleteDialogKey) obj).taskId);
    }

    @Override
    public int hashCode() {
        // taskId must be set before hashing, because a null id throws NullPointerException here.
        return this.taskId.hashCode();
    }

    public HatchTaskDeleteDialogKey() {
        super(0);
    }
}
