/*
 * Fills a DrawableTextProps through four overridden setters that only store their argument. build
 * passes the required-prop bitset and names to ComponentBuilder4.checkThreeArgs, calls finishBuild
 * and returns the props. None of these four setters touches the bitset.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.BitSet;

/**
 * Builder for DrawableTextProps.
 * It includes setters for the drawable, click handler, text, and content description.
 */
public final class DrawableTextComponentBuilder extends ComponentBuilder4 {
    public LayoutContext context;
    public DrawableTextProps props;
    public BitSet requiredProps;
    public String[] requiredPropNames;

    @Override
    public Component2 build() {
        // Check if the required properties are set.
        ComponentBuilder4.checkThreeArgs(this.requiredProps, this.requiredPropNames);

        // Finish building and return the component.
        super.finishBuild();
        return this.props;
    }

    /**
     * Method setDrawable sets the drawable for the component.
     * @param drawable The drawable to be set.
     */
    @Override
    public void setDrawable(Drawable drawable) {
        // The base implementation is not called, so only the props field receives the drawable.
        this.props.drawable = drawable;
    }

    /**
     * Method setClickHandler sets the click handler for the component.
     * @param clickHandler The click handler to be set.
     */
    @Override
    public void setClickHandler(EventHandler6 clickHandler) {
        // Likewise stores the handler on the props without calling the base setter.
        this.props.clickHandler = clickHandler;
    }

    /**
     * Method setText sets the text for the component.
     * @param text The text to be set.
     */
    @Override
    public void setText(CharSequence text) {
        this.props.text = text;
    }

    /**
     * Method setContentDescription sets the content description for the component.
     * @param contentDescription The content description to be set.
     */
    @Override
    public void setContentDescription(String contentDescription) {
        // The description is stored as given, null included, and no required bit is set for it.
        this.props.contentDescription = contentDescription;
    }

    public DrawableTextComponentBuilder(Component2 component, LayoutContext layoutContext, int i) {
        super(component, layoutContext, i);
    }
}
