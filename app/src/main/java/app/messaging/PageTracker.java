/*
 * Keeps the id of the page the browser shows now; each page change replaces it.
 */
package app.messaging;

public final class PageTracker {
    public String pageId;

    public static void onPageChanged(PageTracker tracker, String pageId) {
        tracker.pageId = pageId;
    }
}
