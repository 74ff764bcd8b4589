package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: to list, banner, holder, elements. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface AudienceListOwner extends GraphQlNodeMarker {
    default ImmutableList toList() {
        return null;
    }

    default Banner5 getBanner() {
        return null;
    }

    default AudienceOwnerCursor getHolder() {
        return null;
    }

    default ImmutableList getElements() {
        return null;
    }
}
