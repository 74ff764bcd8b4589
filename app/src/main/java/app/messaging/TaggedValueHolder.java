/*
 * Holds text, an EventHandler6, an int count, a long timestamp and a boxed count.
 */
package app.messaging;

public final class TaggedValueHolder {

    public String text;
    public EventHandler6 eventHandler;
    public int count;
    public long timestamp;
    public Integer boxedCount;
}
