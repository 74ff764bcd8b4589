/*
 * Wraps a ListHolderGamma whose entries come back through getEntries.
 */
package app.messaging;

public interface ListContainer2 extends GraphQlNodeMarker {
    ListHolderGamma getEntryList();
}
