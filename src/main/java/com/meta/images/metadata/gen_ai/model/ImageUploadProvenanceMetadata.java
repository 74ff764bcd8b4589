/*
 * Holds provenance details for an uploaded image, such as the model, editor, flags, type and
 * source. Jackson uses the paired serializer and deserializer classes, and Android Parcel
 * transport uses writeToParcel and the CREATOR. Parcel data has no field names, so reading it back
 * must consume the values in exactly the order writeToParcel emits them. equals and hashCode cover
 * all ten fields, so two instances that differ only in fields JSON doesn't carry are still
 * unequal.
 */
package com.meta.images.metadata.gen_ai.model;

import app.messaging.ArgChecks;
import app.messaging.Preconditions2;
import app.messaging.TraceUtils;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize(using = ImageUploadProvenanceMetadata$Serializer.class)
@JsonDeserialize(using = ImageUploadProvenanceMetadata$Deserializer.class)
public final class ImageUploadProvenanceMetadata implements Parcelable {
    public boolean hasAiLabelFlag;
    public boolean hasCropFlag;
    public boolean hasFilterFlag;
    public boolean isGenAi;

    public String modelName;

    public String modelVersion;

    public String editorName;

    public String editorVersion;

    public String provenanceType;

    public String source;

    /**
     * Android looks up this static field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(9);

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        // Writing order: modelName, hasCropFlag, modelVersion, hasFilterFlag, editorName, isGenAi,
        // hasAiLabelFlag, editorVersion, provenanceType, then source. Booleans are written as the
        // ints 1 or 0, and nullable strings go through TraceUtils.
        TraceUtils.writeNullableString(dest, this.modelName);
        dest.writeInt(this.hasCropFlag ? 1 : 0);
        TraceUtils.writeNullableString(dest, this.modelVersion);
        dest.writeInt(this.hasFilterFlag ? 1 : 0);
        TraceUtils.writeNullableString(dest, this.editorName);
        dest.writeInt(this.isGenAi ? 1 : 0);
        dest.writeInt(this.hasAiLabelFlag ? 1 : 0);
        TraceUtils.writeNullableString(dest, this.editorVersion);
        dest.writeString(this.provenanceType);
        // Source is written as a presence int followed by the string only when it is present. A
        // null source therefore writes only 0, and the reader must check the flag before it reads
        // a string.
        dest.writeInt(this.source == null ? 0 : 1);
        String sourceValue = this.source;
        if (sourceValue == null) {
            return;
        }
        dest.writeString(sourceValue);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageUploadProvenanceMetadata) {
            ImageUploadProvenanceMetadata imageUploadProvenanceMetadata = (ImageUploadProvenanceMetadata) obj;
            // Strings are compared through Preconditions2.areEqual and booleans with ==. The
            // fields are tested in the same order as in the parcel.
            if (Preconditions2.areEqual(this.modelName, imageUploadProvenanceMetadata.modelName) && this.hasCropFlag == imageUploadProvenanceMetadata.hasCropFlag && Preconditions2.areEqual(this.modelVersion, imageUploadProvenanceMetadata.modelVersion) && this.hasFilterFlag == imageUploadProvenanceMetadata.hasFilterFlag && Preconditions2.areEqual(this.editorName, imageUploadProvenanceMetadata.editorName) && this.isGenAi == imageUploadProvenanceMetadata.isGenAi && this.hasAiLabelFlag == imageUploadProvenanceMetadata.hasAiLabelFlag && Preconditions2.areEqual(this.editorVersion, imageUploadProvenanceMetadata.editorVersion) && Preconditions2.areEqual(this.provenanceType, imageUploadProvenanceMetadata.provenanceType) && Preconditions2.areEqual(this.source, imageUploadProvenanceMetadata.source)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step folds one more field into the running hash, starting from modelName. This
        // covers the same ten fields as equals, so equal objects hash alike.
        int hash = ArgChecks.mixBoolean(ArgChecks.startHash(this.modelName), this.hasCropFlag);
        hash = ArgChecks.mixBoolean(ArgChecks.mixObject(this.modelVersion, hash), this.hasFilterFlag);
        hash = ArgChecks.mixBoolean(ArgChecks.mixBoolean(ArgChecks.mixObject(this.editorName, hash), this.isGenAi), this.hasAiLabelFlag);
        hash = ArgChecks.mixObject(this.editorVersion, hash);
        hash = ArgChecks.mixObject(this.provenanceType, hash);
        return ArgChecks.mixObject(this.source, hash);
    }
}
