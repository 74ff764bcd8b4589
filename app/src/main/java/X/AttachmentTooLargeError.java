package X;

/** Chat error event: a picked attachment is over the size limit. One instance stands for the event. */
public final class AttachmentTooLargeError {
    public static final AttachmentTooLargeError INSTANCE = new AttachmentTooLargeError();

    private AttachmentTooLargeError() {
    }
}
