/*
 * Stand-in for the maker's UI component framework (not available): the component context that
 * builders and LithoView take. componentContext and renderContext name the context itself.
 */
package app.messaging;

import android.content.Context;
import android.util.DisplayMetrics;

public class ComponentContext extends RenderContext {
    public final ComponentContext componentContext;
    public final RenderContext renderContext;
    public final DisplayMetrics displayMetrics;

    public ComponentContext(Context androidContext) {
        super(androidContext);
        this.componentContext = this;
        this.renderContext = this;
        this.displayMetrics = resources.getDisplayMetrics();
    }

    public ComponentContext(ComponentContext parent) {
        super(parent);
        this.componentContext = parent;
        this.renderContext = parent;
        this.displayMetrics = parent.displayMetrics;
    }
}
