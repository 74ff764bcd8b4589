/*
 * Collection node with raw item and filter lists, a cursor string, sort key, title text and a
 * paging object.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemCollections extends GraphQlNodeMarker {
    ImmutableList getItems();

    String getCursor();

    ImmutableList getFilters();

    String getSortKey();

    String getTitleText();

    AltLabel getPaging();
}
