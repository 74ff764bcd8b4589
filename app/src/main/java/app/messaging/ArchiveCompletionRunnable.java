/*
 * Runs on archive completion for a MontageArchiveFragment. run only reads the fragment's context
 * and discards the result, so it changes no state.
 */
package app.messaging;

import com.facebook.messaging.montage.archive.MontageArchiveFragment;

public final class ArchiveCompletionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MontageArchiveFragment$archiveCallback$1$onCompletion$1";
    public final MontageArchiveFragment fragment;

    public ArchiveCompletionRunnable(MontageArchiveFragment montageArchiveFragment) {
        this.fragment = montageArchiveFragment;
    }

    @Override
    public final void run() {
        this.fragment.getContext();
    }
}
