package com.meta.hatch.model;

import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;

/**
 * A file attached to a Hatch message: ids, where it lies, its name and mime type. Callers build it
 * with the url, file name, mime type and the missing flag, leaving the rest null.
 */
public final class HatchAttachmentFile extends DataClassSuper {
    /**
     * The element serializers in HatchAttachmentFileSerializer's element order; only kind (slot 6)
     * has one, the kind enum's serializer, built lazily.
     */
    public static final LazyValue4[] childSerializers = {null, null, null, null, null, null, LazyFactory2.create(LazyMode.PUBLICATION, () -> HatchAttachmentKind.cachedSerializer.getValue()), null};
    public final String id;
    public final String fileId;
    public final String path;
    public final String url;
    public final String name;
    public final String mimeType;
    public final String label;
    public final boolean isMissing;

    public HatchAttachmentFile(String id, String fileId, String path, String url, String name, String mimeType, String label, boolean isMissing) {
        super(0);
        this.id = id;
        this.fileId = fileId;
        this.path = path;
        this.url = url;
        this.name = name;
        this.mimeType = mimeType;
        this.label = label;
        this.isMissing = isMissing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchAttachmentFile)) {
            return false;
        }
        HatchAttachmentFile other = (HatchAttachmentFile) obj;
        return Preconditions2.areEqual(id, other.id) && Preconditions2.areEqual(fileId, other.fileId) && Preconditions2.areEqual(path, other.path) && Preconditions2.areEqual(url, other.url) && Preconditions2.areEqual(name, other.name) && Preconditions2.areEqual(mimeType, other.mimeType) && Preconditions2.areEqual(label, other.label) && isMissing == other.isMissing;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{id, fileId, path, url, name, mimeType, label, isMissing});
    }
}
