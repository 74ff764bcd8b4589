/*
 * Holds one entry of AI title history: whether the title came from an LLM, request and response
 * ids, and the title text. It goes to and from JSON through the annotated serializer pair and
 * across processes as a Parcelable. equals and hashCode cover all four fields in the same order,
 * and toString prints them. writeToParcel fixes the field order that the reader behind CREATOR
 * must follow.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import app.messaging.CollectionFactory;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreator7;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.StringTable2;
import app.messaging.StringTable4;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = ComposerAiTitleHistoryEntry$Deserializer.class)
@JsonSerialize(using = ComposerAiTitleHistoryEntry$Serializer.class)
public final class ComposerAiTitleHistoryEntry implements Parcelable {

    public static final Parcelable.Creator CREATOR = ParcelCreator7.of(43);
    public Boolean isLlmGenerated;
    public String requestId;
    public String responseId;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerAiTitleHistoryEntry)) {
            return false;
        }
        ComposerAiTitleHistoryEntry entry = (ComposerAiTitleHistoryEntry) obj;
        // All four fields go through areEqual, so two entries whose fields are both null in the
        // same places compare by their remaining fields.
        return Preconditions2.areEqual(isLlmGenerated, entry.isLlmGenerated) &&
                Preconditions2.areEqual(requestId, entry.requestId) &&
                Preconditions2.areEqual(responseId, entry.responseId) &&
                Preconditions2.areEqual(title, entry.title);
    }

    @Override
    public int hashCode() {
        // The fields are folded in the same order as in equals.
        int hash = ArgChecks.hashOf(isLlmGenerated);
        int hash2 = ArgChecks.hashWith(requestId, hash);
        int hash3 = ArgChecks.hashWith(responseId, hash2);
        return ArgChecks.hashWith(title, hash3);
    }

    @Override
    public String toString() {
        // The text before requestId and responseId comes from table lookups, while the text before
        // title is a literal.
        StringBuilder sb = CollectionFactory.newStringBuilder("ComposerAiTitleHistoryEntry{isLlmGenerated=");
        sb.append(isLlmGenerated);
        sb.append(StringTable4.getString(0));
        sb.append(requestId);
        sb.append(StringTable2.lookupString(32));
        sb.append(responseId);
        sb.append(", title=");
        sb.append(title);
        // The builder is turned into the returned string by StringFormatter3.build rather than by
        // calling toString directly.
        return StringFormatter3.build(sb);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nullable Boolean and the two ids go through the nullable writers in a fixed order,
        // and the reader must match that order.
        MessagingUtils2.writeNullableBoolean(dest, isLlmGenerated);
        MessagingUtils2.writeNullableString(dest, requestId);
        MessagingUtils2.writeNullableString(dest, responseId);
        // title is written inline: 0 alone when it is null, or 1 followed by the string.
        if (title == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(title);
    }
}
