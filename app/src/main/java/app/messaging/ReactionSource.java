/*
 * A view that RankWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ReactionSource {
    RankSource getReaction();
}
