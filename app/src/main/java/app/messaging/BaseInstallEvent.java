/*
 * Abstract EventBase tagged with KeyedInstallMarker; subclasses only forward their EventSpec.
 */
package app.messaging;

public abstract class BaseInstallEvent extends InstallEventBase implements KeyedInstallMarker {
    public BaseInstallEvent(EventSpec spec) {
        super(spec);
    }
}
