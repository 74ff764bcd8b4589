/*
 * Run for each child item when a list checks which items are visible; returns whether to go on.
 */
package app.messaging;

public interface VisibilityAction {
    boolean dispatchItem(int childIndex);
}
