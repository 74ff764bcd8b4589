package app.messaging;

/**
 * Logger whose methods all ignore their arguments. It is returned when logging is off, so callers
 * need no null checks.
 */
public final class NoOpLogger implements MessagingLogger, IErrorReporter {
    public static final NoOpLogger DEFAULT = new NoOpLogger(0);

    public NoOpLogger() {
    }

    @Override
    public void logActionCount(String str, int i) {
    }

    @Override
    public void logError(String str) {
    }

    @Override
    public void logSkip(String str) {
    }

    @Override
    public void logSummary(Integer num, Long l, Long l2, String str, String str2, String str3, String str4, String str5, String str6) {
    }

    @Override
    public void logActionWithExtra(String str, String str2) {
    }

    @Override
    public void logActionStart(String str) {
    }

    @Override
    public void logActionEnd(String str) {
    }

    @Override
    public void logActionFailure(String str, String str2) {
    }

    @Override
    public void logActionCancel(String str) {
    }

    @Override
    public void logActionSuccess(String str) {
    }

    @Override
    public ErrorReporter2 createReport(String name, int markerId) {
        return null;
    }

    /**
     * The int parameter is ignored; it only gives DEFAULT its own constructor.
     */
    public NoOpLogger(int i) {
    }
}
