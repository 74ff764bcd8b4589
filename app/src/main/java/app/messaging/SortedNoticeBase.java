package app.messaging;

/**
 * What its implementers give: insert at, sort key.
 */
public interface SortedNoticeBase {
    int getInsertAt();

    long getSortKey();
}
