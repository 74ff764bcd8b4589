/*
 * GraphQlNodeMarker node that wraps one ListItem returned by getList.
 */
package app.messaging;

public interface ListWrapper extends GraphQlNodeMarker {
   ListItem getList();
}
