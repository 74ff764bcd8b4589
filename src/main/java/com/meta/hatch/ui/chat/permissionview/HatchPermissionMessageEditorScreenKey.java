/*
 * Identifies a message editor screen for one approval by its approvalId alone, with equality and
 * hashing over that id. It implements MediaViewerResult rather than HatchApprovalSheetKey. The
 * generated serializer creates an empty instance and then sets the id, and the static Companion
 * returns that serializer.
 */
package com.meta.hatch.ui.chat.permissionview;

import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchPermissionMessageEditorScreenKey extends DataClassSuper implements MediaViewerResult {
    /**
     * Created once in the static block; its serializer() method returns the shared serializer
     * singleton.
     */
    public static final HatchPermissionMessageEditorScreenKey$Companion Companion;
    public String approvalId;

    static {
        HatchPermissionMessageEditorScreenKey$Companion hatchPermissionMessageEditorScreenKey$Companion = new HatchPermissionMessageEditorScreenKey$Companion(0);
        Companion = hatchPermissionMessageEditorScreenKey$Companion;
    }

    /**
     * Keys are equal only when their ids match under the null-aware Preconditions2.areEqual; any
     * other type, including null, gives false.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        }
        if (other instanceof HatchPermissionMessageEditorScreenKey) {
            HatchPermissionMessageEditorScreenKey otherKey = (HatchPermissionMessageEditorScreenKey)other;
            if (!Preconditions2.areEqual(this.approvalId, otherKey.approvalId)) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Uses the id's own String hash, which agrees with equals on the id. It requires approvalId to
     * be non-null when this is called.
     */
    @Override
    public int hashCode() {
        return this.approvalId.hashCode();
    }

    /**
     * Leaves approvalId null until the caller or the deserializer assigns it.
     */
    public HatchPermissionMessageEditorScreenKey() {
        super(0);
    }
}
