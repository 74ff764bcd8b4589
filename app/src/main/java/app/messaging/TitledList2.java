/*
 * A GraphQL node that gives a title string and an item list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TitledList2 extends GraphQlNodeMarker {
    String getTitle();
    ImmutableList getItems();
}
