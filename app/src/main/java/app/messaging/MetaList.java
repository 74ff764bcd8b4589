package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: body holders, preview, meta items, meta ref. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface MetaList extends GraphQlNodeMarker {
    default ImmutableList getBodyHolders() {
        return null;
    }

    default PinnedFlag2 getPreview() {
        return null;
    }

    default ImmutableList getMetaItems() {
        return null;
    }

    default PinnedFlag2 getMetaRef() {
        return null;
    }
}
