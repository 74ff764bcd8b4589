/*
 * Runnable that requests focus on the held view and does nothing else. Whether focus is taken
 * depends on the view itself.
 */
package app.messaging;

import android.view.View;

public final class ExtensionOpenedFocusRunnable implements Runnable {
    public static final String __redex_internal_original_name = "GamesDiscoveryExtensionFragment$onAfterExtensionOpened$1";
    public final View view;

    public ExtensionOpenedFocusRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.requestFocus();
    }
}
