package app.messaging;

/**
 * A call screen that can be closed; source names what closed it.
 */
public interface CallScreen {
    void close(String source);
}
