/*
 * Holder of an Object array; the class is not final, so subclasses may extend it.
 */
package app.messaging;

public class ObjectArrayHolder {
    public Object[] values;
}
