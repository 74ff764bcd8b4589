package com.facebook.xapp.messaging.reactions.model;

import java.util.Objects;

/**
 * A message reaction: its emoji and its type (the boxed ordinal of the reaction's kind, as
 * DefaultReactionsProvider builds them). Two reactions are equal when both match.
 */
public final class Reaction {
    public final String emoji;
    public final Integer type;

    public Reaction(String emoji, Integer type) {
        this.emoji = emoji;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reaction)) {
            return false;
        }
        Reaction reaction = (Reaction) other;
        return Objects.equals(emoji, reaction.emoji) && Objects.equals(type, reaction.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(emoji, type);
    }

    @Override
    public String toString() {
        return "Reaction(emoji=" + emoji + ", type=" + type + ")";
    }
}
