/*
 * The answer to an idea card detail request: the optional card.
 * IdeaCardDetailResponseJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaCardDetailResponseJson extends DataClassSuper {
    public IdeaCardDetailJson card;

    /** Sets no fields; the serializer fills them in. */
    public IdeaCardDetailResponseJson(int i) {
        super(0);
    }
}
