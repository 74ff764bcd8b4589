/*
 * Tree model node holding the entries of a PrefixedIdCount.
 */
package app.messaging;

public interface EntryItemList extends GraphQlNodeMarker {
}
