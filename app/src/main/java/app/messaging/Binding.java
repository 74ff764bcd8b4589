/*
 * The call to action that a CTA handler is handed when its item is tapped. Its kind is read under
 * several names (action type, capability, CTA type, type); each gives the same kind.
 */
package app.messaging;

public interface Binding {
    CapabilityInfo getActionType();

    default CapabilityInfo getCapability() {
        return getActionType();
    }

    default CapabilityInfo getCtaType() {
        return getActionType();
    }

    default CapabilityInfo getType() {
        return getActionType();
    }

    default int getViewType() {
        return 0;
    }
}
