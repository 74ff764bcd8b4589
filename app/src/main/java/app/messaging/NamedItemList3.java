/*
 * A labelled GraphQL node whose items come as a raw ImmutableList, so callers cast each element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NamedItemList3 extends GraphQlNodeMarker {
    ImmutableList getItems();
    String getLabel();
}
