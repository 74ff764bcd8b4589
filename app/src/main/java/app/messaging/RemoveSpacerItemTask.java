/*
 * Removes the spacer item decoration from the thread's message list and restores the scroll
 * position with the list anchored to its end. It reads the recycler view and layout manager from
 * the shared ThreadOutput and throws a null-value exception if either is missing, so it must run
 * only after both are attached.
 */
package app.messaging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RemoveSpacerItemTask implements Runnable {
    public static final String __redex_internal_original_name = "MessageListSectionsHelper$removeAppendedSpacerItem$1";
    public final ThreadOutput sectionsHelper;

    public RemoveSpacerItemTask(ThreadOutput sectionsHelper) {
        this.sectionsHelper = sectionsHelper;
    }

    @Override
    public final void run() {
        ThreadOutput threadOutput = this.sectionsHelper;
        RecyclerView recyclerView = threadOutput.recyclerView;
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(threadOutput.spacerDecoration);
            // Index and offset are read after the decoration is removed and before stack-from-end
            // changes the layout, then applied together in one scroll call.
            int spacerIndex = threadOutput.getSpacerIndex();
            int spacerOffset = ThreadOutput.getSpacerOffset(threadOutput);
            LinearLayoutManager linearLayoutManager = threadOutput.layoutManager;
            if (linearLayoutManager != null) {
                linearLayoutManager.setStackFromEnd(true);
                // The layout manager field is read a second time, so a null here still throws even
                // though the first read succeeded.
                LinearLayoutManager linearLayoutManager2 = threadOutput.layoutManager;
                if (linearLayoutManager2 != null) {
                    linearLayoutManager2.scrollToPositionWithOffset(spacerIndex, spacerOffset);
                } else {
                    throw CollectionFactory.nullValueException("Required value was null.");
                }
            } else {
                throw CollectionFactory.nullValueException("Required value was null.");
            }
        } else {
            throw CollectionFactory.nullValueException("Required value was null.");
        }
    }
}
