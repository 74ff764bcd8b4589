/*
 * The idea cards viewer's saved state as JSON: whether the user has built an idea yet (false
 * until set). ViewerStateJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaCardsViewerStateJson extends DataClassSuper {
    public static final IdeaCardsViewerStateJson$Companion Companion = new IdeaCardsViewerStateJson$Companion(0);

    public boolean hasBuiltIdea;

    public IdeaCardsViewerStateJson(int i) {
        super(0);
    }
}
