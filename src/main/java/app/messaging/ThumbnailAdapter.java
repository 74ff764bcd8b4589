/*
 * Adapts a dial ring holder to an item counter. The count is the size of the state's item entries,
 * while getItem searches the dial source's entries by id, a separate list.
 */
package app.messaging;

public final class ThumbnailAdapter implements ItemCounterProvider {
    public final DialRingHolder owner;

    public ThumbnailAdapter(DialRingHolder dialRingHolder) {
        this.owner = dialRingHolder;
    }

    @Override
    public final ImageHolder getItem(int i) {
        DialRingHolder dialRingHolder = this.owner;
        // The currently selected index and any negative index both give null.
        if (i != dialRingHolder.state.selection.index) {
            DialSource dialSource = dialRingHolder.dialSource;
            if (i >= 0) {
                // Linear search by id, where the first match wins. A match with a non-null label
                // also drops that label from the source's cache before its image is returned.
                for (DialEntry dialEntry : dialSource.entries) {
                    if (dialEntry.id == i) {
                        String str = dialEntry.label;
                        if (str != null) {
                            dialSource.cache.remove(str);
                        }
                        return dialEntry.image;
                    }
                }
                // No entry with that id gives null.
                return null;
            }
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        return this.owner.state.items.entries.size();
    }
}
