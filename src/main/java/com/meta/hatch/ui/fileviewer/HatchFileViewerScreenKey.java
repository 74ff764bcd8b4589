/*
 * Navigation key for a file viewer screen. It carries a filename, the optional strings canEdit,
 * mimeType and extraUri, and the canDelete, canPin and localUri flags. Equality and hashing cover
 * all seven fields.
 */
package com.meta.hatch.ui.fileviewer;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.IteratorUtil;
import app.messaging.MediaViewerResult;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFileViewerScreenKey extends DataClassSuper implements MediaViewerResult {
    public static final HatchFileViewerScreenKey$Companion Companion = new HatchFileViewerScreenKey$Companion(0);
    /**
     * canEdit is a nullable string, not a flag, and it is null when absent from serialized input.
     */
    public String canEdit;
    public boolean canDelete;
    public boolean canPin;
    public String extraUri;
    public String filename;
    public boolean localUri;
    public String mimeType;

    /**
     * Leaves the flags false and the strings null; the deserializer applies its own defaults
     * afterwards, which are true for the three flags.
     */
    public HatchFileViewerScreenKey() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchFileViewerScreenKey)) {
            return false;
        }
        HatchFileViewerScreenKey hatchFileViewerScreenKey = (HatchFileViewerScreenKey) obj;
        // Compares all seven fields, the strings through Preconditions2.areEqual and the flags
        // directly.
        return Preconditions2.areEqual(this.filename, hatchFileViewerScreenKey.filename) && Preconditions2.areEqual(this.canEdit, hatchFileViewerScreenKey.canEdit) && this.canDelete == hatchFileViewerScreenKey.canDelete && this.canPin == hatchFileViewerScreenKey.canPin && this.localUri == hatchFileViewerScreenKey.localUri && Preconditions2.areEqual(this.mimeType, hatchFileViewerScreenKey.mimeType) && Preconditions2.areEqual(this.extraUri, hatchFileViewerScreenKey.extraUri);
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares. It multiplies by 31 between string
        // steps and mixes each flag in through BooleanHashHelper.combine, so equal keys hash
        // alike.
        int hash = (CoroutineUtils.initialHash(this.filename) + MiscUtils.nullableHash(this.canEdit)) * 31;
        int hash1 = BooleanHashHelper.combine(this.canDelete, hash);
        int hash2 = BooleanHashHelper.combine(this.canPin, hash1);
        return (BooleanHashHelper.combine(this.localUri, hash2) + MiscUtils.nullableHash(this.mimeType)) * 31 + IteratorUtil.nullableHash(this.extraUri);
    }
}
