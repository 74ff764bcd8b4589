/*
 * A GraphQL node with a raw entries list and a string id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder3 extends GraphQlNodeMarker {
    ImmutableList getEntries();

    String getId();
}
