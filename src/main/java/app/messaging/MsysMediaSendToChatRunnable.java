/*
 * Opens a multi thread view navigation from the handler's context, but only when that context is a
 * FragmentActivity.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class MsysMediaSendToChatRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsysMediaMessageClickHandler$openMedia$mediaViewerListener$1$onSendToChat$1$1";
    public final ThreadViewDataModel handler;

    public MsysMediaSendToChatRunnable(ThreadViewDataModel threadViewDataModel) {
        this.handler = threadViewDataModel;
    }

    @Override
    public void run() {
        Context context = this.handler.context;
        // Any other kind of context ends the run without navigating.
        if (context instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // The launcher may return null for this manager, and then nothing navigates;
                // navigate always gets null and 0.
                ThreadViewNavigation createMultiThreadViewNavigation = MultiThreadViewNavigationLauncher.createMultiThreadViewNavigation(supportFragmentManager);
                if (createMultiThreadViewNavigation != null) {
                    createMultiThreadViewNavigation.navigate(null, 0);
                }
            }
        }
    }
}
