/*
 * A field with a typed value: that value.
 */
package app.messaging;

public interface TypedFieldType {
    TreeNode141 getTypedValue();
}
