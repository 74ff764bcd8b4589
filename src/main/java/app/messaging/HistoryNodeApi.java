/*
 * A view that HistoryNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface HistoryNodeApi {
    GroupFields getChatHistory();
}
