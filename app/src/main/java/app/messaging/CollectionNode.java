/*
 * Node holding two raw Guava ImmutableLists, a primary and a secondary.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CollectionNode extends GraphQlNodeMarker {
    ImmutableList getPrimaryList();

    ImmutableList getSecondaryList();
}
