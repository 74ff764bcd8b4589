/*
 * Holds text, two long timestamps, and a boxed count and time that start null.
 */
package app.messaging;

public final class LongTextHolder {

    public String text;
    public long timestampA;
    public long timestampB;
    public Integer boxedCount;
    public Long boxedTime;
}
