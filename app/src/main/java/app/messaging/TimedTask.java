/*
 * Plain record of a delay in milliseconds, a tag, a Runnable, a scheduled flag and three related
 * objects.
 */
package app.messaging;

public final class TimedTask extends java.lang.Object {
    public long delayMs;
    public String tag;
    public Runnable runnable;
    public boolean isScheduled;
    public DoubleStrings listener;
    public PageState4 result;
    public RuleGroup owner;
}
