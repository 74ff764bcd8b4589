/*
 * Memberless ComposerFactory marker, exposed through the shared singleton INSTANCE.
 */
package app.messaging;

public final class TimeFlag implements ComposerFactory {
    public static final TimeFlag INSTANCE = new TimeFlag(0);

    public TimeFlag() {}

    public TimeFlag(int i) {}
}
