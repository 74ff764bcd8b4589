package app.messaging;

/**
 * The view of a model that StringFieldLeaf and Contact share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface StringFieldView {
    default String getEmail() { return null; }
    default String getFirstCode() { return null; }
    default String getPhone() { return null; }
    default String getSecondCode() { return null; }
    default boolean getVerifiedFlag() { return false; }
    default boolean isPrimary() { return false; }
}

