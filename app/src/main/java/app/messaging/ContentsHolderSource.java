/*
 * A node of the data model that holds one contents node: its banner and its entries.
 */
package app.messaging;

public interface ContentsHolderSource {
    InfoSource getContents();
}
