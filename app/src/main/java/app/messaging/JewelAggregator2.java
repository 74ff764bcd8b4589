/*
 * Filters, normalizes and aggregates Lists of attachments into a JewelSummary, and exposes the
 * attachment keys.
 */
package app.messaging;

import java.util.List;

public interface JewelAggregator2 {
    JewelSummary aggregate(List attachments);

    java.util.Set getAttachmentKeys();

    List filter(List attachments);

    List normalize(List attachments);

    default List groupByRequester(List items) {
        return null;
    }

    default List prepareItems(List items) {
        return null;
    }
}
