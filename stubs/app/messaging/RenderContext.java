/*
 * Stand-in for the maker's UI component framework (not available): the context handed to
 * components while they render; everything lives in ComponentContext2. componentContext (and
 * hostContext and viewContext, the names some callers read it by) is the component context it
 * is or was made from (null under a plain context).
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

public class RenderContext extends ComponentContext2 {
    public final ComponentContext componentContext;
    public final ComponentContext hostContext;
    public final ComponentContext viewContext;
    /** The Android context the tree is rendered with. */
    public final Context baseContext;

    public RenderContext(Context androidContext) {
        super(androidContext);
        this.componentContext = this instanceof ComponentContext ? (ComponentContext) this : null;
        this.hostContext = componentContext;
        this.viewContext = componentContext;
        this.baseContext = androidContext;
    }

    public RenderContext(ComponentContext2 parent) {
        super(parent);
        this.componentContext = parent instanceof ComponentContext ? (ComponentContext) parent
                : parent instanceof RenderContext ? ((RenderContext) parent).componentContext : null;
        this.hostContext = componentContext;
        this.viewContext = componentContext;
        this.baseContext = parent.androidContext;
    }

    /** A context for a child, made from this one. */
    public static RenderContext copy(RenderContext context) {
        return new RenderContext(context);
    }

    public Resources getDisplayResources() {
        return resources;
    }
}
