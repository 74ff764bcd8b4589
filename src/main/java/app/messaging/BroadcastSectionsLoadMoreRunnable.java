/*
 * Asks the sections view of the holder's owner to load more items. When the loader's holder is
 * null, nothing happens.
 */
package app.messaging;

public final class BroadcastSectionsLoadMoreRunnable implements Runnable {
    public final BroadcastSectionsLoader sectionsLoader;

    public BroadcastSectionsLoadMoreRunnable(BroadcastSectionsLoader sectionsLoader) {
        this.sectionsLoader = sectionsLoader;
    }

    @Override
    public final void run() {
        BroadcastSectionsHolder holder = sectionsLoader.holder;
        if (holder != null) {
            holder.owner.sectionsView.loadMore();
        }
    }
}
