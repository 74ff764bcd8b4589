/*
 * Stand-in for the maker's UI component framework (not available): the component context that
 * builders and LithoView take. componentContext, renderContext and mContext name the context it
 * was made from (itself at the root).
 */
package app.messaging;

import android.content.Context;
import android.util.DisplayMetrics;

public class ComponentContext extends RenderContext {
    public final ComponentContext componentContext;
    public final RenderContext renderContext;
    public final ComponentContext2 mContext;
    public final DisplayMetrics displayMetrics;

    public ComponentContext(Context androidContext) {
        super(androidContext);
        this.componentContext = this;
        this.renderContext = this;
        this.mContext = this;
        this.displayMetrics = resources.getDisplayMetrics();
    }

    public ComponentContext(ComponentContext parent) {
        super(parent);
        this.componentContext = parent;
        this.renderContext = parent;
        this.mContext = parent;
        this.displayMetrics = parent.displayMetrics;
    }
}
