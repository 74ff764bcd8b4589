/*
 * Wraps a ContextualMessageEntity so it can sit in an inline entity map and travel in a Parcel.
 * Equality uses areEqual on the wrapped entity, and hashCode calls its hashCode directly.
 * writeToParcel nests the entity with writeParcelable, passing the caller's flags. The CREATOR
 * from EntityCreatorFactory with selector 1 handles the reverse direction.
 */
package com.facebook.xapp.messaging.threadview.model.inlineentity.aibot.task;

import X.EntityCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.feature.contextualmessage.model.ContextualMessageEntity;
import com.facebook.xapp.messaging.threadview.model.inlineentity.intf.InlineEntity;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ContextualMessageInlineEntity extends DataClassSuper implements InlineEntity {
    public static final Parcelable.Creator CREATOR = EntityCreatorFactory.create(1);
    public ContextualMessageEntity contextualMessage;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when the wrapped entity is null, which is the state the
        // no-argument constructor leaves.
        return this.contextualMessage.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextualMessageInlineEntity) {
                ContextualMessageInlineEntity contextualMessageInlineEntity = (ContextualMessageInlineEntity) obj;
                // areEqual lets two wrappers with null entities compare equal.
                if (Preconditions2.areEqual(this.contextualMessage, contextualMessageInlineEntity.contextualMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // writeParcelable records a null entity as a null marker, so writing still succeeds when
        // there is no wrapped entity.
        parcel.writeParcelable(this.contextualMessage, i);
    }

    public ContextualMessageInlineEntity() {
        super(0);
        this.contextualMessage = null;
    }

    @NeverInline
    public ContextualMessageInlineEntity(ContextualMessageEntity contextualMessageEntity) {
        super(0);
        this.contextualMessage = contextualMessageEntity;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
