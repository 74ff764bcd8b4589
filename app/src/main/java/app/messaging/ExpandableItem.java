package app.messaging;

/**
 * An item of the thread view's message list: the list's differ asks whether two items stand for the
 * same row and whether that row's content changed.
 */
public interface ExpandableItem {
   boolean isSameItem(ExpandableItem other);

   boolean isContentSame(ExpandableItem other);
}
