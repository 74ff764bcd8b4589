/*
 * Calls refreshView on the held ThreadRemoteState each time it runs, so the refresh uses state
 * current at run time, not at construction.
 */
package app.messaging;

public final class ThreadStateUpdater implements Runnable {
    public static final String __redex_internal_original_name = "MessagePermissionsFragment$updateMessageSharingValue$1";
    public final ThreadRemoteState fragment;

    public ThreadStateUpdater(ThreadRemoteState messagePermissionsFragment) {
        this.fragment = messagePermissionsFragment;
    }

    @Override
    public void run() {
        this.fragment.refreshView();
    }
}
