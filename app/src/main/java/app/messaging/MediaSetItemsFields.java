/*
 * A media set's items: their details and the item list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaSetItemsFields extends GraphQlNodeMarker {
    MediaDetails3Fields getDetails();

    ImmutableList getItemList();
}
