/*
 * Immutable parcelable settings for a thread view's quick-reply tray: whether the tray shows, an
 * optional reply count, and whether suggestions show. Equality and hashing use all three fields,
 * and writeToParcel writes them in declaration order, with the count preceded by a presence
 * marker.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.CardTypeNames;
import app.messaging.MetadataKey;
import app.messaging.MessagingHelpers2;
import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.BooleanHashHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadViewQuickReplyTrayParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public final boolean showTray;
    public final Integer replyCount;
    public final boolean showSuggestions;
    /**
     * Shared key for this metadata type, built from the class object.
     */
    public static final MetadataKey tag;
    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new ParcelCreator(0x12);
        tag = new MetadataKey(ThreadViewQuickReplyTrayParamsMetadata.class, null);
    }

    /**
     * The arguments are not in field order: the count comes first, then the tray flag, then the
     * suggestions flag, so positional callers must follow this signature.
     */
    @NeverInline
    public ThreadViewQuickReplyTrayParamsMetadata(Integer replyCount, boolean showTray, boolean showSuggestions) {
        super(0);
        this.showTray = showTray;
        this.replyCount = replyCount;
        this.showSuggestions = showSuggestions;
        return;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThreadViewQuickReplyTrayParamsMetadata) {
                ThreadViewQuickReplyTrayParamsMetadata metadata = (ThreadViewQuickReplyTrayParamsMetadata) other;
                if (this.showTray == metadata.showTray && this.replyCount == metadata.replyCount
                        && this.showSuggestions == metadata.showSuggestions) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from a seed for showTray and adds the count's hash (0 when the count is
        // null). That sum is multiplied by 31 and then combined with showSuggestions, so with a
        // null count the middle value is seed(showTray) * 31.
        int i = BooleanHashHelper.seed(this.showTray);
        Integer replyCount = this.replyCount;
        int result = (i + (replyCount == null ? 0
                : MessagingHelpers2.hashWithName(replyCount, CardTypeNames.cardTypeName(replyCount)))) * 31;
        return BooleanHashHelper.combine(this.showSuggestions, result);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParam(dest, 0);
        dest.writeInt(this.showTray ? 1 : 0);
        Integer replyCount = this.replyCount;
        // A null count is written as a lone 0; otherwise a 1 is followed by a string, so a reader
        // must read the marker before it knows whether a string follows.
        boolean present = replyCount == null ? false : true;
        if (!present) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(CardTypeNames.cardTypeName(replyCount));
        }
        // Written last, after the optional string, so its position in the parcel depends on
        // whether the count is present.
        dest.writeInt(this.showSuggestions ? 1 : 0);
        return;
    }
}
