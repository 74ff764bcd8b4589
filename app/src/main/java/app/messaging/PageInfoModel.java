/*
 * A page of a paged connection: its start, end, previous and next cursors, a cursor suffix, a total
 * label and a has-more label; the clear methods read and drop the previous cursor, next cursor
 * and total label fields.
 */
package app.messaging;

public interface PageInfoModel extends GraphQlNodeMarker {
    String getStartCursor();

    String getEndCursor();

    String getCursorSuffix();

    String getPreviousCursor();

    String getNextCursor();

    void clearPreviousCursor();

    void clearNextCursor();

    String getTotalLabel();

    void clearTotalLabel();

    String getHasMoreLabel();
}
