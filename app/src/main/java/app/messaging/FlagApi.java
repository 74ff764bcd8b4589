/*
 * A GraphQL model interface that the flag models return and implement. Its implementers each read
 * a few of these fields, so the getters answer null/false/0 where a model has no such field. One
 * flag is read as isEnabled by some models and isFlagEnabled by others (the same field), so each
 * name hands on to the other.
 */
package app.messaging;

public interface FlagApi extends GraphQlNodeMarker {
    default boolean isEnabled() {
        return isFlagEnabled();
    }

    default boolean isFlagEnabled() {
        return isEnabled();
    }

    default String getLabel() {
        return null;
    }

    default boolean isActive() {
        return false;
    }

    default double getScore() {
        return 0;
    }

    default boolean hasSpeed() {
        return false;
    }

    default boolean hasRating() {
        return false;
    }

    default String getFlagName() {
        return null;
    }

    default boolean isReady() {
        return false;
    }

    default boolean isFlagged() {
        return false;
    }
}
