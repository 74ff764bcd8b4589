/*
 * A GraphNode with two zone accessors, both returning null unless overridden.
 */
package app.messaging;

public interface ZoneProvider extends GraphNode {
    default ZoneInfo getZoneInfo() {
        return null;
    }

    default OptionValue getZone() {
        return null;
    }
}
