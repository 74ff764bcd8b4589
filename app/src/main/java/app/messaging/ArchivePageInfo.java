/*
 * The page info of an archive query: the cursor that ends the page, and whether another page
 * follows.
 */
package app.messaging;

public interface ArchivePageInfo {
    String getEndCursor();

    boolean hasNextPage();
}
