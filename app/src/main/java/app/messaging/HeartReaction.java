/*
 * The shared heart reaction. ReactionSource2.fromText answers this one instance for the heart
 * emoji, and callers tell it apart from a PlainText by comparing with INSTANCE.
 */
package app.messaging;

public final class HeartReaction implements ReactionSource2 {
    public static final HeartReaction INSTANCE = new HeartReaction();

    private HeartReaction() {
    }
}
