/*
 * BaseInstallEvent additionally tagged with KeyedMarker; it only forwards its EventSpec.
 */
package app.messaging;

public final class KeyedStateEvent extends BaseInstallEvent implements KeyedMarker {
    public KeyedStateEvent(EventSpec spec) {
        super(spec);
    }
}
