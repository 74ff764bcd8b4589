/*
 * The key of a preview option: PreviewFrameHolder keeps one beside its frame, and the shared
 * INSTANCE is what a config provider is asked for.
 */
package app.messaging;

public final class OptionKey {
    public static final OptionKey INSTANCE = new OptionKey();
}
