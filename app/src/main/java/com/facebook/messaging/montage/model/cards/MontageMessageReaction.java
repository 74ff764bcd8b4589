package com.facebook.messaging.montage.model.cards;

/**
 * A reaction left on a story card: the reacting user, the reaction and its place in the list.
 */
public final class MontageMessageReaction {
    public final String userId;
    public final String reaction;
    public final int sortIndex;

    public MontageMessageReaction(String userId, String reaction, int sortIndex) {
        this.userId = userId;
        this.reaction = reaction;
        this.sortIndex = sortIndex;
    }
}
