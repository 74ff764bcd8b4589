package app.messaging;

/**
 * Holds one optional typed value, read as a profile reference.
 */
public interface TypedValueHolder {
    default ProfileRefData getTypedValue() { return null; }
    default TypedValue getChild() { return null; }
}
