/*
 * A titled list of items with its count and kind, read from a model node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TitledItemList {
    ImmutableList getItems();

    int getCount();

    String getTitle();

    ItemKind getKind();
}
