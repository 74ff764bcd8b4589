/*
 * Holds boxed and primitive times, a boxed count, text and two flags in public fields.
 */
package app.messaging;

public final class TimeTextFlagHolder {

    public Long boxedTime;
    public long timestamp;
    public Integer boxedCount;
    public String text;
    public boolean flagA;
    public boolean flagB;
}
