/*
 * A view that InboxPage implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface InboxPageNode {
    ShareableEdgeWrapper getHeader();

    InboxSectionNode getSectionList();

    LinkEdgeHolder getFooter();
}
