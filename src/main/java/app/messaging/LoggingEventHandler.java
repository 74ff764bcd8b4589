/*
 * A view that BootstrapEventHandler implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface LoggingEventHandler {
    String getHandlerName();

    void handleEvent(TraceEvent event, String eventName);
}
