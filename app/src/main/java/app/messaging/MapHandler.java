package app.messaging;

/** The handler that a ServiceMapHolder keeps with its session store and map. */
public interface MapHandler {
}
