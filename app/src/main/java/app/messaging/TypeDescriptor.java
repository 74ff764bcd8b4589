/*
 * Describes the type of a value to read or write: the class of its values (getValueType), as
 * ValueTypeHolder keeps it; TypedFields holds a primary and a secondary one.
 */
package app.messaging;

public abstract class TypeDescriptor {
    public TypeDescriptor(int unused) {
    }

    public abstract Class getValueType();
}
