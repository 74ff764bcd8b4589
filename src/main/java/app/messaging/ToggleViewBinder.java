/*
 * Converts a SUPToggleState into the ControlState that describes how the toggle is drawn, through
 * the static toViewState. The state is matched against the disconnected and hidden singletons
 * first, then against the Nux, Connecting and Indicator subclasses. Each branch sets its own
 * style, selection, hint resource and flags, and a shared tail copies them onto the result. A
 * hidden state yields null, and a subclass outside these cases throws.
 */
package app.messaging;

import com.facebook.orca.sheul.R;
import com.facebook.wearable.mediastream.layouts.SupToggle;
import com.facebook.wearable.mediastream.model.SUPToggleState;

public final class ToggleViewBinder {
    public ToggleBinding binding;
    public ToggleConfig config;
    public SupToggle supToggle;

    public ToggleViewBinder() {}

    public ToggleViewBinder(int i) {}

    /**
     * Callers must handle a null result, which comes only from HiddenToggleState.INSTANCE.
     */
    public static final ControlState toViewState(SUPToggleState newState) {
        Integer hintResource;
        boolean toggleSelected;
        ControlStyle controlStyle;
        ControlState controlState;
        // A disconnected toggle stays visible but is neither interactive nor active, and it has no
        // hint and no feature flag.
        if (newState.equals(DisconnectedToggleState.INSTANCE)) {
            hintResource = null;
            toggleSelected = false;
            controlStyle = new ControlStyle(null, false, false, false);
            controlState = new ControlState(0);
            controlState.featureEnabled = false;
            controlState.checked = false;
            controlState.visible = true;
            controlState.loading = false;
            controlState.interactive = false;
            controlState.active = false;
        } else {
            if (newState.equals(HiddenToggleState.INSTANCE)) {
                return null;
            }
            boolean active;
            // In the Nux case, selected follows showTooltip, and active stays false, so both
            // interactive and the later active assignment are false.
            if (newState instanceof NuxToggleState) {
                boolean featureEnabled = SUPToggleState.isFeatureEnabled();
                toggleSelected = ((NuxToggleState) newState).showTooltip;
                hintResource = R.string.string_0x7f14020b;
                active = false;
                controlStyle = new ControlStyle(null, false, false, false);
                controlState = new ControlState(0);
                controlState.featureEnabled = featureEnabled;
                controlState.checked = false;
                controlState.visible = true;
                controlState.loading = false;
                controlState.interactive = active;
            } else if (newState instanceof ConnectingToggleState) {
                boolean featureEnabled = SUPToggleState.isFeatureEnabled();
                boolean animating = ((ConnectingToggleState) newState).attributes.animating;
                hintResource = null;
                toggleSelected = false;
                controlStyle = new ControlStyle(null, false, false, animating);
                active = true;
                controlState = new ControlState(0);
                controlState.featureEnabled = featureEnabled;
                controlState.checked = false;
                controlState.visible = true;
                controlState.loading = true;
                controlState.interactive = false;
            } else {
                // Any other SUPToggleState subclass ends here with an exception instead of
                // producing a view state.
                if (!(newState instanceof IndicatorToggleState)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                boolean featureEnabled = SUPToggleState.isFeatureEnabled();
                IndicatorToggleState p = (IndicatorToggleState) newState;
                boolean toggleEnabled = p.toggleEnabled;
                boolean showIndicator = true;
                // Highlight only counts when the toggle is enabled; for example, toggleEnabled
                // false with highlight true gives selected false.
                if (toggleEnabled) {
                    toggleSelected = p.attributes.highlight;
                } else {
                    toggleSelected = false;
                }
                StatusIndicatorAttributes attributes = p.attributes;
                boolean compact = attributes.compact;
                StatusIndicatorState indicator = attributes.indicator;
                Integer level;
                // Low-level indicators are never shown on the toggle
                if (!attributes.showIndicator || (level = indicator.level) == IndicatorLevel.NONE || level == IndicatorLevel.LOW) {
                    showIndicator = false;
                }
                boolean animating = attributes.animating;
                controlStyle = new ControlStyle(indicator, compact, showIndicator, animating);
                hintResource = R.string.string_0x7f14020a;
                active = true;
                controlState = new ControlState(0);
                controlState.featureEnabled = featureEnabled;
                // In the indicator case, checked mirrors toggleEnabled, while active and
                // interactive are always true.
                controlState.checked = toggleEnabled;
                controlState.visible = true;
                controlState.loading = false;
                controlState.interactive = active;
            }
            // Only the three non-disconnected branches reach this line; the disconnected branch
            // sets active itself.
            controlState.active = active;
        }
        // This tail is shared by every branch that did not return null.
        controlState.style = controlStyle;
        controlState.selected = toggleSelected;
        controlState.hintResId = hintResource;
        return controlState;
    }

    public ToggleViewBinder(int i, int j) {}
}
