/*
 * Node interface pairing an immutable items list with a TextToggle's text and boolean.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ToggleItemList extends GraphQlNodeMarker {
    ImmutableList getItems();
    TextToggle getToggle();
}
