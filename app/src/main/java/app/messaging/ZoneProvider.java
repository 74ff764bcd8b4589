package app.messaging;

/**
 * Adds one accessor returning a ZoneInfo on top of GraphNode.
 */
public interface ZoneProvider extends GraphNode {
    ZoneInfo getZoneInfo();

    default OptionValue getZone() {
        return null;
    }
}
