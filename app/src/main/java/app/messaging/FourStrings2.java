/*
 * A node giving three strings and an ImmutableList of items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FourStrings2 extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
    String getThird();
    ImmutableList getItems();
}
