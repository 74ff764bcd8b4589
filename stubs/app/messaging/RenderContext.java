/*
 * Stand-in for the maker's UI component framework (not available): the context handed to
 * components while they render; everything lives in ComponentContext2. componentContext (and
 * hostContext and viewContext, the names some callers read it by) is the component context it
 * is or was made from (null under a plain context).
 */
package app.messaging;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

public class RenderContext extends ComponentContext2 {
    public final ComponentContext componentContext;
    public final ComponentContext hostContext;
    public final ComponentContext viewContext;
    /** The Android context the tree is rendered with. */
    public final Context baseContext;
    /** Posts the tree's work (frame tasks, updates) to the main thread, where its views live. */
    public final Handler handler;
    /**
     * The lifecycle of the screen the tree is shown in (the activity or fragment context that is a
     * LifecycleOwner, through any wrappers), or null when the context has none.
     */
    public final LifecycleProvider lifecycleProvider;
    /**
     * The context that layout and measure code takes: for a component context, a LayoutContext made
     * from it (ComponentContext sets it); otherwise that of the component context this context was
     * made from, or one made with its Android context.
     */
    public LayoutContext layoutContext;

    public RenderContext(Context androidContext) {
        super(androidContext);
        this.componentContext = this instanceof ComponentContext ? (ComponentContext) this : null;
        this.hostContext = componentContext;
        this.viewContext = componentContext;
        this.baseContext = androidContext;
        this.handler = new Handler(Looper.getMainLooper());
        this.lifecycleProvider = lifecycleProviderOf(androidContext);
        if (!(this instanceof ComponentContext)) {
            this.layoutContext = new LayoutContext(androidContext);
        }
    }

    public RenderContext(ComponentContext2 parent) {
        super(parent);
        this.componentContext = parent instanceof ComponentContext ? (ComponentContext) parent
                : parent instanceof RenderContext ? ((RenderContext) parent).componentContext : null;
        this.hostContext = componentContext;
        this.viewContext = componentContext;
        this.baseContext = parent.androidContext;
        this.handler = parent instanceof RenderContext ? ((RenderContext) parent).handler : new Handler(Looper.getMainLooper());
        this.lifecycleProvider = parent instanceof RenderContext ? ((RenderContext) parent).lifecycleProvider
                : lifecycleProviderOf(parent.androidContext);
        if (!(this instanceof ComponentContext)) {
            this.layoutContext = componentContext != null ? componentContext.layoutContext : new LayoutContext(parent.androidContext);
        }
    }

    private static LifecycleProvider lifecycleProviderOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            return () -> owner;
        }
        return null;
    }

    /** A context for a child, made from this one. */
    public static RenderContext copy(RenderContext context) {
        return new RenderContext(context);
    }

    public Resources getDisplayResources() {
        return resources;
    }
}
