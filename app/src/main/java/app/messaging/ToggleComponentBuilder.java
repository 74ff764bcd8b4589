/*
 * Fills a ToggleProps whose selected flag doubles as the enabled state. build passes the bitset
 * and names to ComponentBuilder4.checkArgs with a count of 5, then calls finishBuild.
 */
package app.messaging;

import java.util.BitSet;

/**
 * Builder for ToggleProps.
 */
public final class ToggleComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public ToggleProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public Component2 build() {
        // Validate required properties (5 required props)
        ComponentBuilder4.checkArgs(this.requiredProps, this.requiredPropNames, 5);
        // Finish building and return the props
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setEnabled delegates to setSelected method for state setting.
     *
     * @param enabled boolean value to set selection state
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Routing through setSelected keeps the base enabled state and props.selected equal,
        // whichever setter is called.
        this.setSelected(enabled);
    }

    /**
     * Method setSelected sets the enabled state on the builder and the selected property.
     *
     * @param selected boolean value to set selection state
     */
    public void setSelected(boolean selected) {
        // This must call super.setEnabled, not this.setEnabled: the override above calls
        // setSelected, so calling it here would recurse without end.
        super.setEnabled(selected);
        this.props.selected = selected;
    }

    public ToggleComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
