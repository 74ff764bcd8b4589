/*
 * Describes a highlights tab attached to a message: whether it is visible, its state, an optional
 * entity and an optional birthday reply. The four-argument constructor sets every field and guards
 * the state, and the no-argument form fills in hidden, NONE, no entity and no reply. writeToParcel
 * emits visible, state, entity and reply in that order. Reading goes through
 * HighlightsTabCreatorFactory with selector 42.
 */
package com.facebook.xapp.messaging.threadview.model.highlightstab;

import X.BirthdayReplyMetadata;
import app.messaging.BooleanHashHelper;
import app.messaging.ComposerFactory;
import X.HighlightsEntity;
import X.HighlightsTabCreatorFactory;
import X.HighlightsTabMetadataSpec;
import X.HighlightsTabState;
import app.messaging.MessageMetadata3;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HighlightsTabMetadata extends DataClassSuper implements MessageMetadata3, Parcelable {
    public static final Parcelable.Creator CREATOR = new HighlightsTabCreatorFactory(42);
    public static final ComposerFactory defaultInstance = HighlightsTabMetadataSpec.INSTANCE;
    public final BirthdayReplyMetadata birthdayReply;
    public final HighlightsEntity entity;
    public final HighlightsTabState state;
    public final boolean visible;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((h(visible)*31 + state)*31 + entity)*31 + reply, using 0 for a
        // null entity or reply, so reordering the terms changes every hash.
        int m = ((BooleanHashHelper.hash(this.visible) * 31 + this.state.hashCode()) * 31 + (this.entity == null ? 0 : this.entity.hashCode())) * 31;
        BirthdayReplyMetadata birthdayReplyMetadata = this.birthdayReply;
        return m + (birthdayReplyMetadata != null ? birthdayReplyMetadata.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HighlightsTabMetadata) {
                HighlightsTabMetadata highlightsTabMetadata = (HighlightsTabMetadata) obj;
                // State and entity are compared by identity, and the birthday reply by areEqual,
                // which also accepts two nulls.
                if (this.visible == highlightsTabMetadata.visible && this.state == highlightsTabMetadata.state && this.entity == highlightsTabMetadata.entity && Preconditions2.areEqual(this.birthdayReply, highlightsTabMetadata.birthdayReply)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParam(parcel, 0);
        parcel.writeInt(this.visible ? 1 : 0);
        ProviderFactory.writeObject(parcel, this.state);
        // A presence int comes before the entity: 0 alone for null, or 1 followed by the entity,
        // so a reader checks the flag before reading the entity.
        if (this.entity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ProviderFactory.writeObject(parcel, this.entity);
        }
        // writeValue puts a type tag before the reply, and writes only a null tag when there is no
        // reply.
        parcel.writeValue(this.birthdayReply);
    }

    public HighlightsTabMetadata() {
        // Defaults are hidden, state NONE, and no entity or birthday reply.
        this(null, HighlightsTabState.NONE, null, false);
    }

    public HighlightsTabMetadata(HighlightsEntity highlightsEntity, HighlightsTabState highlightsTabState, BirthdayReplyMetadata birthdayReplyMetadata, boolean z) {
        super(0);
        // Guards the state, so hashCode can call state.hashCode without a null test.
        Preconditions2.checkParam(highlightsTabState, 1);
        this.visible = z;
        this.state = highlightsTabState;
        this.entity = highlightsEntity;
        this.birthdayReply = birthdayReplyMetadata;
    }
}
