package app.messaging;

public abstract class LoggerHolder {
    /**
     * Static function slot shared by all callers and null until assigned.
     */
    public static QuadFunction LOGGER;
}
