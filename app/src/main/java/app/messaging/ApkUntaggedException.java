package app.messaging;

/** The APK carries no tag id in its META-INF. */
public class ApkUntaggedException extends RuntimeException {
    public ApkUntaggedException(String message) {
        super(message);
    }
}
