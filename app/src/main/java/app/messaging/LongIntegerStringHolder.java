/*
 * Holds a long, a nullable Integer and a String as public fields.
 */
package app.messaging;

public final class LongIntegerStringHolder {
    public long time;
    public Integer integer;
    public String text;
}
