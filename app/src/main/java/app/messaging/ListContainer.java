/*
 * Exposes the entry list holder nested inside this node.
 */
package app.messaging;

public interface ListContainer extends GraphQlNodeMarker {
    ListHolder6 getEntryList();
}
