package app.messaging;

import java.util.Map;

/**
 * What its implementers give: on notification, on result map, on result, extract result. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface NotificationListener2 {
    default void onNotification(Map entries) {
        
    }

    default void onResultMap(Map map) {
        
    }

    default void onResult(Map map) {
        
    }

    default void extractResult(Map map) {
        
    }
}
