package app.messaging;

/**
 * What its implementers give: set active.
 */
public interface ActiveStateListener {
    void setActive(boolean active);
}
