/*
 * A GraphQL node with required rows; the items list defaults to null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListProvider2 extends GraphQlNodeMarker {
    ImmutableList getRows();
    default ImmutableList getItems() { return null; }
}
