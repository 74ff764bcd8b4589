package X;

/** Chat error event: an attachment upload failed. One instance stands for the event. */
public final class UploadFailedError {
    public static final UploadFailedError INSTANCE = new UploadFailedError();

    private UploadFailedError() {
    }
}
