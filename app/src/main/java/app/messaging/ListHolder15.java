/*
 * Holds an untyped ImmutableList of items; GroupActions returns it from two getters.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder15 extends GraphQlNodeMarker {
    ImmutableList getItems();
}
