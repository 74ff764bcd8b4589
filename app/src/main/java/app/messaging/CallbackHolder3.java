/*
 * Wraps one CommunityCreationState2 in a final field; null is stored unchecked.
 */
package app.messaging;

/**
 * Holds a {@link CommunityCreationState2}.
 */
public final class CallbackHolder3 {

    public final CommunityCreationState2 callback;

    public CallbackHolder3(CommunityCreationState2 callback) {
        this.callback = callback;
    }
}
