/*
 * ItemDiffer that treats two items as the same only when neither is a HiddenListItem marked
 * hidden. It reports content as unchanged for every pair.
 */
package app.messaging;

public final class VisibleItemComparator implements ItemDiffer {
    public static final VisibleItemComparator INSTANCE = new VisibleItemComparator(0);

    public VisibleItemComparator() {}

    @Override
    public boolean areItemsTheSame(MessageThreadInfo oldItem, MessageThreadInfo newItem) {
        Preconditions2.checkNotNullAt(oldItem, 0);
        Preconditions2.checkNotNullAt(newItem, 1);

        // A hidden old item never matches. An old item that is not a HiddenListItem, or is one
        // with hidden false, then depends only on the new item.
        if (oldItem instanceof HiddenListItem && ((HiddenListItem)oldItem).hidden) {
            return false;
        }

        // For example, two visible HiddenListItems match, two plain MessageThreadInfo items match,
        // and any pair with a hidden new item does not.
        return !(newItem instanceof HiddenListItem) || !((HiddenListItem)newItem).hidden;
    }

    @Override
    public boolean hasContentChanged(MessageThreadInfo thread1, MessageThreadInfo thread2) {
        return false;
    }

    /**
     * Does nothing, like the no-argument constructor. INSTANCE uses this form.
     */
    public VisibleItemComparator(int i) {}
}
