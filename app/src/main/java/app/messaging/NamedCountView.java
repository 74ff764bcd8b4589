package app.messaging;

/**
 * The view of a model that Member and NamedIdHolder share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface NamedCountView {
    default NamedIdView getNamedId() { return null; }
    default int getNumber() { return 0; }
    default NamedIdView getOwner() { return null; }
    default int getRole() { return 0; }
    default boolean hasNumber() { return false; }
    default boolean hasRole() { return false; }
}

