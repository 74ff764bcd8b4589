/*
 * A GraphQL model interface that the option, policy and flag nodes return and implement.
 */
package app.messaging;

public interface FlagHolderK extends GraphQlNodeMarker {
    default boolean isEnabled() {
        return false;
    }

    default boolean isFlagE() {
        return false;
    }
}
