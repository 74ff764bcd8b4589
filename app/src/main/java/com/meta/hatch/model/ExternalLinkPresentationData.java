/*
 * The presentation data of an external link: the link, which ExternalLinkPresentationDataSerializer
 * reads and writes and HatchPresentationDataSerializer takes from its surrogate.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ExternalLinkPresentationData extends DataClassSuper implements HatchPresentationData {
    public ExternalLinkPresentation externalLink;

    /** Sets no fields; the serializer fills them in. */
    public ExternalLinkPresentationData() {
        super(0);
    }
}
