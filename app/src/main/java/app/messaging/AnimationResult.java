/*
 * Formats an animation result as text, printing endReason as a name chosen by its code and then
 * appending endState.
 */
package app.messaging;

import androidx.compose.animation.core.AnimationState;

public final class AnimationResult extends java.lang.Object {
    public Integer endReason;
    public AnimationState endState;

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.builderOf("AnimationResult(endReason=");
        Number reason = endReason;
        // A reason of 1 prints the shared string, any other non-null value prints BoundReached,
        // and null prints null; e.g. 0 gives endReason=BoundReached.
        StringBuilder withReason = builder.append(reason != null
                ? 1 - reason.intValue() != 0 ? "BoundReached" : SharedStrings.get(465) : "null").append(", endState=");
        return BrowserHelpers.appendWrapped(endState, withReason);
    }
}
