/*
 * An attachment of a message row, as the search trackers and attachment listeners receive it.
 */
package app.messaging;

public interface Attachment2 {
    /** The search result item's variant: which kind of row it is and the data that row shows. */
    ItemDataProvider getVariant();
}
