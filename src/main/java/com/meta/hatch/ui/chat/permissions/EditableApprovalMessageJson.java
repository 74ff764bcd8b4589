/*
 * Models an approval message that the user can edit: a title, a string message id, a body, and
 * four lists holding attachments, previews, actions and fields. It is serialized through the
 * serializer the companion returns, and the static childSerializers table supplies per-slot
 * entries for that serializer. equals and hashCode cover all seven fields, so a field added later
 * must be added to both.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
import app.messaging.EditableApprovalMessageJsonSerializer;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MiscUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class EditableApprovalMessageJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    /**
     * Filled once in the static initializer below and never reassigned, so it is ready before any
     * instance or serializer lookup touches it.
     */
    public static final LazyValue4[] childSerializers;
    public String title;
    public String messageId;
    public String body;
    public List attachments;
    public List previews;
    public List actions;
    public List fields;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return EditableApprovalMessageJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    static {
        // Creates seven slots, one per instance field. Four of them receive entries from
        // ObjectFactory.create, the same count as the class's List fields, and the other three
        // stay null.
        LazyValue4[] lazyValue4Arr = new LazyValue4[7];
        lazyValue4Arr[0] = null;
        lazyValue4Arr[1] = ObjectFactory.create(LazyMode.DEFAULT_INDEX, 154);
        lazyValue4Arr[2] = ObjectFactory.create(LazyMode.DEFAULT_INDEX, 155);
        lazyValue4Arr[3] = ObjectFactory.create(LazyMode.DEFAULT_INDEX, 156);
        lazyValue4Arr[4] = null;
        lazyValue4Arr[5] = null;
        lazyValue4Arr[6] = ObjectFactory.create(LazyMode.DEFAULT_INDEX, 157);
        childSerializers = lazyValue4Arr;
    }

    public EditableApprovalMessageJson() {
        super(0);
    }

    @Override
    public final int hashCode() {
        // Hashing starts from the messageId hash multiplied by 31. It then folds in fields,
        // actions, previews, body and title, and the outermost call adds attachments last. Here
        // messageId is a String, unlike the long used by the edit request.
        return CoroutineUtils.combineObjectHash(this.attachments, StringFormatter3.combineStringHash(this.title, StringFormatter3.combineStringHash(this.body, StringFormatter3.combineListHash(this.previews, StringFormatter3.combineListHash(this.actions, StringFormatter3.combineListHash(this.fields, MiscUtils.hashCodeOrZero(this.messageId) * 31))))));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EditableApprovalMessageJson) {
            EditableApprovalMessageJson editableApprovalMessageJson = (EditableApprovalMessageJson) obj;
            // Compares the fields in the same order they are hashed, messageId first and
            // attachments last, and short-circuits on the first difference.
            if (Preconditions2.areEqual(this.messageId, editableApprovalMessageJson.messageId) && Preconditions2.areEqual(this.fields, editableApprovalMessageJson.fields) && Preconditions2.areEqual(this.actions, editableApprovalMessageJson.actions) && Preconditions2.areEqual(this.previews, editableApprovalMessageJson.previews) && Preconditions2.areEqual(this.body, editableApprovalMessageJson.body) && Preconditions2.areEqual(this.title, editableApprovalMessageJson.title) && Preconditions2.areEqual(this.attachments, editableApprovalMessageJson.attachments)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
