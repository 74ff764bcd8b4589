package app.messaging;

/**
 * What its implementers give: on event2, on event.
 */
public interface ThreadChangeListener {
    void onEvent2();

    void onEvent();
}
