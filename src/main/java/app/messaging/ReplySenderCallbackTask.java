/*
 * Runnable that calls onRefreshScreen on the NoteReplySender's sendEligibility screen.
 */
package app.messaging;

public final class ReplySenderCallbackTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "ReplySender$sendMessage$1";

    public final NoteReplySender sender;

    public ReplySenderCallbackTask(NoteReplySender sender) {
        this.sender = sender;
    }

    @Override
    public final void run() {
        // sendEligibility is read at run time; if it is null, nothing is refreshed.
        ListScreen onResult = this.sender.sendEligibility;
        if (onResult != null) {
            onResult.onRefreshScreen();
        }
    }
}
