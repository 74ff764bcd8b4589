/*
 * What a suggested imagine prompt carries besides its text: its id, the time it was made, the
 * prompt, its style and source, whether it was edited, and its negative prompt. It goes into a
 * Parcel in that order (the time behind a presence int), the order in which
 * MultiTypeParcelCreator2 reads it back (after building it with the int constructor). Two
 * metadata are equal when all their fields are, as PromptInput compares them.
 */
package com.meta.metaai.imagine.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SuggestionsPromptMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public SuggestionsPromptMetadata createFromParcel(Parcel parcel) {
            SuggestionsPromptMetadata metadata = new SuggestionsPromptMetadata(0);
            metadata.id = parcel.readString();
            metadata.timestamp = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            metadata.prompt = parcel.readString();
            metadata.style = parcel.readString();
            metadata.source = parcel.readString();
            metadata.isEdited = parcel.readInt() != 0;
            metadata.negative = parcel.readString();
            return metadata;
        }

        @Override
        public SuggestionsPromptMetadata[] newArray(int size) {
            return new SuggestionsPromptMetadata[size];
        }
    };

    public String id;
    public Long timestamp;
    public String prompt;
    public String style;
    public String source;
    public boolean isEdited;
    public String negative;

    public SuggestionsPromptMetadata(int i) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        if (this.timestamp == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.timestamp);
        }
        parcel.writeString(this.prompt);
        parcel.writeString(this.style);
        parcel.writeString(this.source);
        parcel.writeInt(this.isEdited ? 1 : 0);
        parcel.writeString(this.negative);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionsPromptMetadata)) {
            return false;
        }
        SuggestionsPromptMetadata metadata = (SuggestionsPromptMetadata) other;
        return Objects.equals(this.id, metadata.id) && Objects.equals(this.timestamp, metadata.timestamp)
                && Objects.equals(this.prompt, metadata.prompt) && Objects.equals(this.style, metadata.style)
                && Objects.equals(this.source, metadata.source) && this.isEdited == metadata.isEdited
                && Objects.equals(this.negative, metadata.negative);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.timestamp, this.prompt, this.style, this.source, this.isEdited, this.negative);
    }

    @Override
    public String toString() {
        return "SuggestionsPromptMetadata(id=" + this.id + ", timestamp=" + this.timestamp + ", prompt=" + this.prompt
                + ", style=" + this.style + ", source=" + this.source + ", isEdited=" + this.isEdited
                + ", negative=" + this.negative + ")";
    }
}
