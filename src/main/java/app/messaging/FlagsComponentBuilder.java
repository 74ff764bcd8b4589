/*
 * Fills a FlagsProps through two plain setters and returns it from build after finishBuild. This
 * builder keeps no required-prop bitset, so build runs no required-prop check and neither setter
 * marks anything.
 */
package app.messaging;

/**
 * Builder for FlagsProps. It includes methods to set flags and alignment on the built component.
 */
public final class FlagsComponentBuilder extends ComponentBuilder4 {
    public FlagsProps props;
    public LayoutContext context;

    @Override
    public Component2 build() {
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setFlags sets the flags for the component being built.
     * @param flags Integer representing the flags to be set.
     */
    public void setFlags(int flags) {
        // The int is stored unchanged, with no range or bit check.
        this.props.flags = flags;
    }

    /**
     * Method setAlignment sets the alignment for the component being built.
     * @param alignment ResponseCallback2 object representing the alignment.
     */
    public void setAlignment(ResponseCallback2 alignment) {
        this.props.alignment = alignment;
    }

    public FlagsComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
