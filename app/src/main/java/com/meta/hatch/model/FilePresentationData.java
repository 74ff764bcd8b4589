/*
 * The presentation data of a file: the attached file, which FilePresentationDataSerializer reads
 * and writes and HatchPresentationDataSerializer takes from its surrogate.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class FilePresentationData extends DataClassSuper implements HatchPresentationData {
    public HatchAttachmentFile file;

    /** Sets no fields; the serializer fills them in. */
    public FilePresentationData() {
        super(0);
    }
}
