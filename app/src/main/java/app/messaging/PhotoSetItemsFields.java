/*
 * A photo set's items: their details and the item list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PhotoSetItemsFields extends GraphQlNodeMarker {
    PhotoDetailsFields getDetails();

    ImmutableList getItemList();
}
