/*
 * Runnable that shows a toast through ResultWrapper.showToast, using the reply sender's context
 * read at run time, with a fixed integer and 1 passed as they stand.
 */
package app.messaging;

public final class ReplySenderSuccessToastTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "ReplySender$sendMessage$3$onSuccess$1";

    public final NoteReplySender sender;

    public ReplySenderSuccessToastTask(NoteReplySender sender) {
        this.sender = sender;
    }

    @Override
    public final void run() {
        ResultWrapper.showToast(this.sender.context, 2132035249, 1);
    }
}
