package X;

/** Chat error event: a picked attachment could not be read. One instance stands for the event. */
public final class UnreadableAttachmentError {
    public static final UnreadableAttachmentError INSTANCE = new UnreadableAttachmentError();

    private UnreadableAttachmentError() {
    }
}
