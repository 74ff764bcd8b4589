/*
 * Node interface returning a ValueListProvider and a ValueListHolder side by side.
 */
package app.messaging;

public interface ValueListPair extends GraphQlNodeMarker {
    ValueListProvider getValueListProvider();
    ValueListHolder getValueList();
}
