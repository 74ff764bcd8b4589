/*
 * An item of the close friends feed: its key and the texts its row, its
 * caption and its overflow menu and explainer sheet show.
 */
package app.messaging;

public interface ComposerEvent2 {
    String getKey();

    /** When the item was last changed; of two copies with one key, the later one is newer. */
    long timestamp();

    String getTitle();

    String getSubtitle();

    String getCaption();

    String getFooter();

    /** The id the report action of the overflow menu acts on; null or empty when there is none. */
    String getReportableId();

    /** Where the item comes from, or null when that is not known. */
    FeedSourceInfo getSourceInfo();
}
