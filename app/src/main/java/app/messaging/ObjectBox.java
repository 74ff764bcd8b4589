/*
 * A mutable holder of one object, shared by reference so that a lambda or observer can write the
 * value that its creator reads back (as IntBox and BooleanBox do for an int and a flag).
 */
package app.messaging;

public final class ObjectBox {
    public Object element;
}
