/*
 * Callbacks for a thread snapshot being added, which returns a result, and being updated.
 */
package app.messaging;

public interface ThreadListener5 {
    ThreadAddedResult onThreadAdded(ThreadSnapshot snapshot);

    void onThreadUpdated(ThreadUpdate update, ThreadSnapshot snapshot);
}
