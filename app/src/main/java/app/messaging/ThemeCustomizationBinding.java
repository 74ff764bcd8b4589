/*
 * The call to action that opens theme customization for a thread: its kind is CHANGE_THEME.
 */
package app.messaging;

public final class ThemeCustomizationBinding implements Binding {
    @Override
    public CapabilityInfo getActionType() {
        return CapabilityInfo.CHANGE_THEME;
    }
}
