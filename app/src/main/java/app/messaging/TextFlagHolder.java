/*
 * Holds two strings, a duration tracker, a boxed time, a config holder, an int count and a flag.
 */
package app.messaging;

public final class TextFlagHolder {

    public String text0;
    public String text1;
    public DurationTracker durationTracker;
    public Long boxedTime;
    public ConfigHolder configHolder;
    public int count;
    public boolean flag;
}
