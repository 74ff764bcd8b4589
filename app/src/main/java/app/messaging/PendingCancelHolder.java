/*
 * Holds at most one pending perf logger and ends it on cancel.
 */
package app.messaging;

public final class PendingCancelHolder {

    public EmojiPickerPerfLogger pending;

    public PendingCancelHolder() {
    }

    public final void cancelPending() {
        EmojiPickerPerfLogger pending = this.pending;
        if (pending != null) {
            // Clearing the field first makes a repeated or reentrant cancel a no-op.
            this.pending = null;
            EmojiPickerPerfLogger.end(pending, null, (short) 4);
        }
    }

    public PendingCancelHolder(int i) {
    }
}
