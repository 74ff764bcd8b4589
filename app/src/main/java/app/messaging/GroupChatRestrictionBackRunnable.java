/*
 * Triggers a back press on the host's activity. When the host has no activity, the run does
 * nothing. Unlike BroadcastRestrictionBackRunnable, it calls Activity.onBackPressed directly.
 */
package app.messaging;

import android.app.Activity;

public final class GroupChatRestrictionBackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "GroupChatRestrictionEventHandler$onNewLoaderResult$1";
    public final GroupChatRestrictionEventHandler handler;

    public GroupChatRestrictionBackRunnable(GroupChatRestrictionEventHandler groupChatRestrictionEventHandler) {
        this.handler = groupChatRestrictionEventHandler;
    }

    @Override
    public void run() {
        Activity activity = this.handler.host.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
