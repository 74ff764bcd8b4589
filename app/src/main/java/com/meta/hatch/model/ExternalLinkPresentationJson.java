/*
 * The presentation of an external link: its url, "" when the server sends none.
 * ExternalLinkPresentationJsonSerializer reads and writes it.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ExternalLinkPresentationJson extends DataClassSuper {
    public String url;

    /** Sets no fields; the serializer fills them in. */
    public ExternalLinkPresentationJson(int i) {
        super(0);
    }
}
