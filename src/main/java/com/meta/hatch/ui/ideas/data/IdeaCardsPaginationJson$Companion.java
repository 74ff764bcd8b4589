/*
 * Companion for IdeaCardsPaginationJson whose serializer() always returns the shared
 * PaginationJsonSerializer.instance instead of creating a new serializer.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.KSerializer;
import app.messaging.PaginationJsonSerializer;

public final class IdeaCardsPaginationJson$Companion {
    public IdeaCardsPaginationJson$Companion() {
    }

    public IdeaCardsPaginationJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return PaginationJsonSerializer.instance;
    }
}
