/*
 * Holder exposing one option, built as an Option6 subtree through the cached nullable tree lookup.
 */
package app.messaging;

public final class OptionHolder7 extends GraphQlTree implements OptionHolder8 {
    public OptionHolder7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Option7 getOption() {
        return (Option7) getCachedNullableTree(1226297707, Option6.class, -1306476708);
    }
}
