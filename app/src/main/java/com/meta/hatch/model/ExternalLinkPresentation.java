/*
 * An external link that a presentation shows: its url, as ExternalLinkPresentationSerializer reads
 * and writes it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ExternalLinkPresentation extends DataClassSuper {
    public String url;

    /** Sets no fields; the serializer fills them in. */
    public ExternalLinkPresentation() {
        super(0);
    }
}
