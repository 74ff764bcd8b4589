/*
 * Node whose children come back as one ImmutableList with untyped elements.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ChildListNode4 extends GraphQlNodeMarker {
    ImmutableList getItems();
}
