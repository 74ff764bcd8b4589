/*
 * A GraphQL node with required records; the items list defaults to null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder2 extends GraphQlNodeMarker {
    ImmutableList getRecords();
    default ImmutableList getItems() { return null; }
}
