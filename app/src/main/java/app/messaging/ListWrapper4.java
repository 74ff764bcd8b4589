/*
 * GraphQlNodeMarker node that wraps one ListItem returned by getList.
 */
package app.messaging;

public interface ListWrapper4 extends GraphQlNodeMarker {
   ListItem getList();
}
