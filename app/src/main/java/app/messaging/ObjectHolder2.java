/*
 * Holds one Object value of any type, null until assigned.
 */
package app.messaging;

public final class ObjectHolder2 {
    public Object value;
}
