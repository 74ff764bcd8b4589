/*
 * The presentation of a slide deck: the deck's file and its slug, each null when the server sends
 * none. SlidesPresentationJsonSerializer reads and writes it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SlidesPresentationJson extends DataClassSuper {
    public HatchAttachmentFileJson deck;
    public String slug;

    /** Sets no fields; the serializer fills them in. */
    public SlidesPresentationJson(int i) {
        super(0);
    }
}
