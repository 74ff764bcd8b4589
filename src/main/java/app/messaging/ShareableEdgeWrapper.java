/*
 * A view that InboxCardWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ShareableEdgeWrapper {
    ShareableEdgeHolder getCardHolder();
}
