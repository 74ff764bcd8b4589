package app.messaging;

public interface IdProvider {
    ItemState getState();

    /**
     * Returns a primitive int, so implementations cannot signal a missing id with null.
     */
    int getId();
}
