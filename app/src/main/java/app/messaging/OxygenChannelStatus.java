/*
 * Node interface with two booleans, read through isAllowed and isEnabled.
 */
package app.messaging;

public interface OxygenChannelStatus extends GraphQlNodeMarker {
    boolean isAllowed();
    default boolean isEnabled() {
        return false;
    }

    boolean isLive();

    boolean isSponsored();
}
