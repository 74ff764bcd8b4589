/*
 * Fills a ConfettiComponent. setTextStyle, setMaxLines and setLabel each store a value and mark
 * bits 0, 1 and 2 of the required-prop bitset. build passes the bitset and names to
 * ComponentBuilder4.checkThreeArgs, then calls finishBuild and returns the props.
 */
package app.messaging;

import java.util.BitSet;

/**
 * Builder for ConfettiComponent properties.
 */
public final class PreviewBubbleBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public ConfettiComponent props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public ConfettiComponent build() {
        // Check if required properties are set
        ComponentBuilder4.checkThreeArgs(this.requiredProps, this.requiredPropNames);
        // Finish building and return the props
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setMaxLines sets the maximum number of lines for the preview bubble.
     *
     * @param maxLines Integer representing the maximum number of lines to be set.
     */
    public void setMaxLines(int maxLines) {
        // The count is stored as given; zero or negative values are not rejected here.
        this.props.maxLines = maxLines;
        this.requiredProps.set(1);
    }

    /**
     * Method setTextStyle sets the text style for the preview bubble.
     *
     * @param textStyle SelectionCallback4 object representing the text style to be set.
     */
    public void setTextStyle(SelectionCallback4 textStyle) {
        this.props.textStyle = textStyle;
        // Bit 0, not bit 1, belongs to this setter; the bit indices do not follow the order in
        // which the setters are declared.
        this.requiredProps.set(0);
    }

    /**
     * Method setLabel sets the label for the preview bubble.
     *
     * @param label String representing the label to be set.
     */
    public void setLabel(String label) {
        this.props.label = label;
        // Bit 2 is set even for a null label, since only the call is recorded.
        this.requiredProps.set(2);
    }

    public PreviewBubbleBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
