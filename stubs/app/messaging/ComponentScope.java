/*
 * Stand-in for the maker's UI component framework (not available): the scope a component is
 * built and rendered in. It is a component context (made from an Android context, or from the
 * context it renders under), keeps the children added in it and the mount state of the component
 * it renders, and hands itself on as the context that builders take.
 */
package app.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ComponentScope extends ComponentScope3 {
    /** The children added in this scope, in order; children names the same list. */
    public final List<Component2> items;
    public final List<Component2> children;
    /** What the rendered component keeps while it is mounted; set by the component. */
    public Object mountState;

    public ComponentScope(Context androidContext) {
        this(new ComponentContext(androidContext));
    }

    public ComponentScope(ComponentContext parent) {
        super(parent);
        this.items = new ArrayList<>();
        this.children = items;
    }

    public ComponentScope getComponentContext() {
        return this;
    }

    public ComponentScope getContext() {
        return this;
    }

    /** The scope is the context it renders in, under the other names that callers use. */
    public ComponentScope getComposeContext() { return this; }
    public ComponentScope getScopeContext() { return this; }
    public ComponentScope getContextHolder() { return this; }
    public RenderContext getRenderContext() { return this; }

    /** The state of the component rendering in this scope (see getState), or null. */
    public StateContainer getStateContainer() {
        Object state = getState();
        return state instanceof StateContainer ? (StateContainer) state : null;
    }

    /** The display density of the context the scope renders in: pixels per dp. */
    public float getDensity() {
        return ProviderFactory.getDensity(androidContext);
    }

    public String getFormattedString(int resId, Object... args) {
        return androidContext.getString(resId, args);
    }
}
