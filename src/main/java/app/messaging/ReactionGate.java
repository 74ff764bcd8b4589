/*
 * Holds a reaction callback and reaction state; isEnabled returns true unconditionally.
 */
package app.messaging;

public final class ReactionGate implements EnabledProvider {
    public ReactionCallback reactionCallback;
    public ReactionState reactionState;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
