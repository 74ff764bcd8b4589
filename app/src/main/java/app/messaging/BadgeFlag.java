/*
 * Memberless ComposerFactory marker, available as the shared singleton INSTANCE.
 */
package app.messaging;

public final class BadgeFlag implements ComposerFactory {
    public static final BadgeFlag INSTANCE = new BadgeFlag(0);

    public BadgeFlag() {}

    public BadgeFlag(int i) {}
}
