/*
 * Carries one boxed Integer, which unlike a primitive int can be null.
 */
package app.messaging;

public final class IntegerHolder {
    public Integer value;
}
