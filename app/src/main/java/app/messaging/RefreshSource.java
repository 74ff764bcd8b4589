/*
 * A GraphQL model interface for an item's primary media, through which its refresh items are read.
 */
package app.messaging;

public interface RefreshSource extends GraphQlNodeMarker {
    RefreshItemList getRefresh();
}
