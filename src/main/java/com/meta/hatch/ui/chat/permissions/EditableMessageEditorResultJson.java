/*
 * Wraps a single editor object as the result of an editing operation, serialized through the
 * serializer the companion returns. Equality and hash depend only on that wrapped editor.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.EditableMessageEditorResultJsonSerializer;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class EditableMessageEditorResultJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    public EditableMessageEditorJson editor;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return EditableMessageEditorResultJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    public EditableMessageEditorResultJson() {
        super(0);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on editor directly, so editor must be assigned before the object is
        // hashed. With a null editor this throws NullPointerException.
        return this.editor.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EditableMessageEditorResultJson) {
            // Two results are equal exactly when their editors compare equal through areEqual.
            return Preconditions2.areEqual(this.editor, ((EditableMessageEditorResultJson) obj).editor);
        }
        return false;
    }
}
