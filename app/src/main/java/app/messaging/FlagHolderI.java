/*
 * A GraphQL model interface that the response and holder models return and implement.
 */
package app.messaging;

public interface FlagHolderI extends GraphQlNodeMarker {
    default boolean isToggled() {
        return false;
    }

    default boolean isFlagD() {
        return false;
    }
}
