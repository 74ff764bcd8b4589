package app.messaging;

/**
 * An item with an id that stays the same across updates of its content (see StableKeyed).
 */
public interface StableIdentity {
    String getStableId();
}
