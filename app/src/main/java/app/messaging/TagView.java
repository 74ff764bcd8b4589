/*
 * Offset, length and two flags, with an IdHolderView through getTagList.
 */
package app.messaging;

public interface TagView extends GraphNode {
    IdHolderView getTagList();
    int getOffset();
    boolean isFlagA();
    boolean isFlagB();
    int getLength();
}
