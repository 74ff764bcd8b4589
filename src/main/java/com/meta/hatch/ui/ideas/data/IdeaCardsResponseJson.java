/*
 * Serializable idea-cards response holding the idea list, an optional viewer state and optional
 * pagination.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.EmptyList2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaCardsResponseJson extends DataClassSuper {
    public static final IdeaCardsResponseJson$Companion Companion = new IdeaCardsResponseJson$Companion(0);
    /**
     * Only the first entry is set, as a lazily created value in publication mode; the other two
     * entries are null.
     */
    public static final LazyValue4[] childSerializers = {HatchProviderLambda.bindInteger(LazyMode.PUBLICATION, 111), null, null};
    public List ideas;
    public IdeaCardsViewerStateJson viewerState;
    public IdeaCardsPaginationJson pagination;

    /**
     * Defaults make ideas an empty shared list and the other two null, so the list is never null
     * after this constructor.
     */
    public IdeaCardsResponseJson() {
        super(0);
        this.ideas = EmptyList2.INSTANCE;
        this.viewerState = null;
        this.pagination = null;
    }

    /**
     * This constructor assigns no fields, so ideas starts null until set.
     */
    public IdeaCardsResponseJson(int i) {
        super(0);
    }
}
