package app.messaging;

/**
 * What EventNode3 gives (the interface its callers read it through).
 */
public interface EventNode3Fields {
    EventImageFields getEventImage();
    String getId();
}
