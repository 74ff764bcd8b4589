/*
 * Stand-in for the maker's UI component framework (not available): the component context under
 * the name that layout and measure code takes; the same as ComponentContext.
 */
package app.messaging;

import android.content.Context;

public class LayoutContext extends ComponentContext {
    /** What measure code reads the display's configuration from (density, metrics): the context itself. */
    public final ComponentContext2 config;

    public LayoutContext(Context androidContext) {
        super(androidContext);
        this.config = this;
    }

    /** The layout context of a component context (its layoutContext): the same tree, scope and component. */
    public LayoutContext(ComponentContext context) {
        super(context);
        this.config = this;
    }
}
