/*
 * Bottom-sheet navigation key for one task. It equals another key exactly when taskId matches and
 * is hashed by the id's String hash, so the same task always gives interchangeable keys.
 */
package com.meta.hatch.ui.status.upcoming;


import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HatchTaskDetailSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchTaskDetailSheetKey$Companion Companion = new HatchTaskDetailSheetKey$Companion(0);
    public String taskId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HatchTaskDetailSheetKey) && Intrinsics.areEqual(this.taskId, ((HatchTaskDetailSheetKey) obj).taskId);
    }

    @Override
    public int hashCode() {
        // Needs a non-null taskId, because a null id throws NullPointerException here.
        return this.taskId.hashCode();
    }

    public HatchTaskDetailSheetKey() {
        super(0);
    }
}
