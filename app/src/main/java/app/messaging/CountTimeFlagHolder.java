/*
 * Holds a boxed time and count, a primitive count, a media queue and two flags. The boxed values
 * start null.
 */
package app.messaging;

public final class CountTimeFlagHolder {

    public Long boxedTime;
    public Integer boxedCount;
    public int count;
    public MediaQueue mediaQueue;
    public boolean flagA;
    public boolean flagB;
}
