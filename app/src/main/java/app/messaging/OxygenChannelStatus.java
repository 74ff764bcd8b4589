/*
 * Node interface with two booleans, read through isAllowed and isEnabled.
 */
package app.messaging;

public interface OxygenChannelStatus extends GraphQlNodeMarker {
    boolean isAllowed();
    boolean isEnabled();

    boolean isLive();

    boolean isSponsored();
}
