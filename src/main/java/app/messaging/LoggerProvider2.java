package app.messaging;

public abstract class LoggerProvider2 {
    public static final MessagingLogger getLogger() {
        RuntimeHelpers.getAppState().ensureLoaded();
        // Returns the enabled logger only when the config flag is on; otherwise the no-op logger.
        return (MessagingLogger) (CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72340924440517837L) ? ContextLoggerHolder.ENABLED : NoOpLogger.DEFAULT);
    }
}
