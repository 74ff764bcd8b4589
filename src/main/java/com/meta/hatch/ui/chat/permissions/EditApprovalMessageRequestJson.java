/*
 * Carries the payload of a request to edit an approval message: a numeric message id, thread and
 * approval ids, and a list of attachments. kotlinx.serialization converts it through the
 * serializer that the companion returns. Instances start empty from the no-arg constructor, and
 * callers then fill the public fields. equals and hashCode cover exactly these four fields, so any
 * field added later must join both to keep equal objects hashing alike.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
import app.messaging.EditApprovalMessageRequestJsonSerializer;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.HatchChatUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class EditApprovalMessageRequestJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    /**
     * Holds one slot per instance field, four in all. Only slot 2 gets an entry, built by
     * ObjectFactory.create, and the null slots have no entry here.
     */
    public static final LazyValue4[] childSerializers = {null, null, ObjectFactory.create(LazyMode.DEFAULT_INDEX, 153), null};
    public long messageId;
    public String threadId;
    public String approvalId;
    public List attachments;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return EditApprovalMessageRequestJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    public EditApprovalMessageRequestJson() {
        super(0);
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out: approvalId seeds it, then threadId, then
        // attachments, and the primitive messageId is folded in last. Each helper takes the
        // running value from the call nested inside it.
        return HatchChatUtils.hashLongInto(this.messageId, StringFormatter3.combineListHash(this.attachments, StringFormatter3.combineStringHash(this.threadId, CoroutineUtils.initialHash(this.approvalId))));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EditApprovalMessageRequestJson) {
            EditApprovalMessageRequestJson editApprovalMessageRequestJson = (EditApprovalMessageRequestJson) obj;
            // Stops at the first field that differs. messageId is a primitive long, so it is
            // compared with == instead of going through areEqual.
            if (Preconditions2.areEqual(this.approvalId, editApprovalMessageRequestJson.approvalId) && Preconditions2.areEqual(this.threadId, editApprovalMessageRequestJson.threadId) && Preconditions2.areEqual(this.attachments, editApprovalMessageRequestJson.attachments) && this.messageId == editApprovalMessageRequestJson.messageId) {
                return true;
            }
        }
        return false;
    }
}
