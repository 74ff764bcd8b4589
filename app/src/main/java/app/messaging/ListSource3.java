/*
 * A GraphQL node exposing one raw ImmutableList of items; ListWrapperProvider exposes it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListSource3 extends GraphQlNodeMarker {
    ImmutableList getItems();
}
