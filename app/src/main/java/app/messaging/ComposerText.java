/*
 * Mutable holder of composer text; both constructors leave text null.
 */
package app.messaging;

public final class ComposerText {
    public CharSequence text;

    public ComposerText() {}

    public ComposerText(int i) {}
}
