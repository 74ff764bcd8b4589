/*
 * Completes a PlainProps with no triggers. build passes the bitset and names to
 * ComponentBuilder4.checkTwoArgs, then calls finishBuild and returns the props object this builder
 * was filling.
 */
package app.messaging;

import java.util.BitSet;

/**
 * Builder for PlainProps; it checks that all required properties have been set.
 */
public final class PlainComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public PlainProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public PlainProps build() {
        // Validate required properties are set
        ComponentBuilder4.checkTwoArgs(this.requiredProps, this.requiredPropNames);

        // Finish building and return the PlainProps
        super.finishBuild();
        // The returned object is the props field itself, not a new instance.
        return this.props;
    }

    public PlainComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
