/*
 * A GraphQL model interface that the flag, limit and label nodes return and implement.
 */
package app.messaging;

public interface LimitData extends GraphQlNodeMarker {
    default boolean isEnabled() {
        return false;
    }

    default boolean isVerified() {
        return false;
    }

    default boolean isPending() {
        return false;
    }

    default boolean getIsCapped() {
        return false;
    }

    default boolean getIsDeferred() {
        return false;
    }

    default boolean getIsRequired() {
        return false;
    }
}
