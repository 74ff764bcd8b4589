/*
 * What a SelectionListener3 gets for one item: the item's payload (null when it carries none) and
 * how long it was in view.
 */
package app.messaging;

public final class SelectedItem {
    public Object payload;
    public long durationMs;
}
