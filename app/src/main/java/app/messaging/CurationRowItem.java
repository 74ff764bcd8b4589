/*
 * A curation row of the status feed: the feed's renderers and item-type lookups tell it apart from
 * the other row items by its type.
 */
package app.messaging;

public interface CurationRowItem {
}
