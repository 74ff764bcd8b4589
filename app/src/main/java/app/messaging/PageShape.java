/*
 * A page: its rank, its URI, its id and its name.
 */
package app.messaging;

public interface PageShape {
    int getPageRank();
    Addressable getPageUri();
    String getId();
    String getName();
}
