package app.messaging;

/**
 * What BootstrapEventHandler implements: getHandlerName, handleEvent.
 */
public interface LoggingEventHandler {
    String getHandlerName();

    void handleEvent(TraceEvent event, String eventName);
}
