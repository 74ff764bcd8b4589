/*
 * Companion for IdeaCardsPaginationJson whose serializer() always returns the shared
 * PaginationJsonSerializer.instance instead of creating a new serializer.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.ModelSerializer;
import app.messaging.PaginationJsonSerializer;

public final class IdeaCardsPaginationJson$Companion {
    public IdeaCardsPaginationJson$Companion() {
    }

    public IdeaCardsPaginationJson$Companion(int i) {
        this();
    }

    public final ModelSerializer serializer() {
        return PaginationJsonSerializer.instance;
    }
}
