/*
 * Stand-in for the maker's UI component framework (not available): the component context under
 * the name that layout and measure code takes; the same as ComponentContext.
 */
package app.messaging;

import android.content.Context;

public class LayoutContext extends ComponentContext {
    public LayoutContext(Context androidContext) {
        super(androidContext);
    }

    /** The layout context of a component context (its layoutContext): the same tree, scope and component. */
    public LayoutContext(ComponentContext context) {
        super(context);
    }
}
