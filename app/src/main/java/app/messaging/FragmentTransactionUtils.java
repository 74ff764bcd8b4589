/*
 * Checks made before a fragment transaction is committed on a FragmentManager.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

public final class FragmentTransactionUtils {
    private FragmentTransactionUtils() {
    }

    /**
     * A commit is safe while the manager is alive and has not saved its state; committing after
     * onSaveInstanceState throws IllegalStateException.
     */
    public static boolean isSafeToCommit(FragmentManager fragmentManager) {
        return !fragmentManager.isDestroyed() && !fragmentManager.isStateSaved();
    }
}
