/*
 * Pairs a primitive long, zero by default, with a nullable boxed Integer.
 */
package app.messaging;

public final class LongIntegerHolder {
    public long time;
    public Integer integer;
}
