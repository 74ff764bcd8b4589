/*
 * A GraphQL model interface that the flag, limit and label nodes return and implement: three
 * flags, which some models read as isEnabled / isVerified / isPending and others as getIsCapped /
 * getIsRequired / getIsDeferred (the same fields, in that order), so each name hands on to its pair.
 */
package app.messaging;

public interface LimitData extends GraphQlNodeMarker {
    default boolean isEnabled() {
        return getIsCapped();
    }

    default boolean getIsCapped() {
        return isEnabled();
    }

    default boolean isVerified() {
        return getIsRequired();
    }

    default boolean getIsRequired() {
        return isVerified();
    }

    default boolean isPending() {
        return getIsDeferred();
    }

    default boolean getIsDeferred() {
        return isPending();
    }
}
