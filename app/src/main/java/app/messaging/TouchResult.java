/*
 * The list item that a touch on a RecyclerView hits (TouchTargetResolver.findItemForTouch).
 */
package app.messaging;

public interface TouchResult {
}
