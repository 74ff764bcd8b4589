/*
 * The presentation of a file attachment: the file, null when the server sends none.
 * FilePresentationJsonSerializer reads and writes it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class FilePresentationJson extends DataClassSuper {
    public HatchAttachmentFileJson file;

    /** Sets no fields; the serializer fills them in. */
    public FilePresentationJson(int i) {
        super(0);
    }
}
