/*
 * Node interface with two booleans, read through isAllowed and isEnabled.
 */
package app.messaging;

public interface OxygenChannelStatus extends GraphQlNodeMarker {
    default boolean isAllowed() {
        return false;
    }
    default boolean isEnabled() {
        return false;
    }

    boolean isLive();

    boolean isSponsored();
}
