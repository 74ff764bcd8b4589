/*
 * A node holding one typed value child, read by its views as the owner or as the typed value (the
 * same field); each name hands on to the other, so either one is enough.
 */
package app.messaging;

public interface TypedValueType {
    default TreeNode141 getOwner() {
        return getTypedValue();
    }

    default TreeNode141 getTypedValue() {
        return getOwner();
    }
}
