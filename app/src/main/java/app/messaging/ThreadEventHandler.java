package app.messaging;

/**
 * What its implementers give: handler name, on event, handle event, logger name, name. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface ThreadEventHandler {
    default String getHandlerName() {
        return null;
    }

    default void onEvent(ComposerEvent3 input, String eventType) {
        
    }

    default void onEvent(ThreadEvent operation, String type) {
        
    }

    default void handleEvent(ComposerEvent3 event, String type) {
        
    }

    default String getLoggerName() {
        return null;
    }

    default String getName() {
        return null;
    }
}
