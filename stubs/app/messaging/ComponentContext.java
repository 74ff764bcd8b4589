/*
 * Stand-in for the maker's UI component framework (not available): the component context that
 * builders and LithoView take. componentContext, renderContext, ctx (ComponentContext2) and
 * mContext (and the other names below that callers read it by) name the context it was made from
 * (itself at the root).
 * The component that renders in this context (ComponentContext2.currentComponent) is set by
 * scopedTo, which Component2.mount calls.
 */
package app.messaging;

import android.content.Context;

public class ComponentContext extends RenderContext {
    public final ComponentContext2 mContext;
    /** What turns dips into pixels with this context's display metrics: the context itself. */
    public final ComponentContext2 metrics;
    public final ComponentContext2 dpConverter;
    public final ComponentContext innerContext;
    public final ComponentContext parent;
    public final ComponentContext parentContext;
    public final ComponentContext host;
    public final ComponentContext scopedContext;
    public final ComponentContext owner;
    public final ComponentContext contextHolder;
    public final ComponentContext componentCtx;
    /** The context at the root of the tree this context was made in; treeContext names it too. */
    public final ComponentContext rootContext;
    public final ComponentContext treeContext;
    /** What the component renders with (resources, sizes, the Android context): the context itself. */
    public final ComponentContext environment;
    /** The Android context (under its short name). */
    public final Context A0B;
    /** The Android context with the theme that theme attributes are resolved against. */
    public final Context themeWrapper;
    /** The layout direction of the context's configuration (View.LAYOUT_DIRECTION_LTR or _RTL). */
    public final int layoutDirection;
    /** The keys of the components this context is scoped under, from the root in (null at the root). */
    private String globalKey;

    public ComponentContext(Context androidContext) {
        super(androidContext);
        this.mContext = this;
        this.metrics = this;
        this.dpConverter = this;
        this.innerContext = this;
        this.parent = this;
        this.parentContext = this;
        this.host = this;
        this.scopedContext = this;
        this.owner = this;
        this.contextHolder = this;
        this.componentCtx = this;
        this.rootContext = this;
        this.treeContext = this;
        this.environment = this;
        this.A0B = androidContext;
        this.themeWrapper = androidContext;
        this.layoutDirection = resources.getConfiguration().getLayoutDirection();
        if (scope == null) {
            setScope(new ComponentScope(this));
        }
        this.layoutContext = this instanceof LayoutContext ? (LayoutContext) this : new LayoutContext(this);
    }

    public ComponentContext(ComponentContext parent) {
        super(parent);
        this.mContext = parent;
        this.metrics = this;
        this.dpConverter = this;
        this.innerContext = parent;
        this.parent = parent;
        this.parentContext = parent;
        this.host = parent;
        this.scopedContext = parent;
        this.owner = parent;
        this.contextHolder = parent;
        this.componentCtx = parent;
        this.rootContext = parent.rootContext;
        this.treeContext = parent.rootContext;
        this.environment = this;
        this.A0B = parent.A0B;
        this.themeWrapper = parent.themeWrapper;
        this.layoutDirection = parent.layoutDirection;
        this.globalKey = parent.globalKey;
        this.layoutContext = this instanceof LayoutContext ? (LayoutContext) this : new LayoutContext(this);
    }

    public ComponentContext getComponentContext() {
        return this;
    }

    /** The state of the component rendering in this context, or null when it keeps none. */
    public Object getState() {
        return currentComponent != null ? currentComponent.state : null;
    }

    /** The id of the handlers that take the errors a component hands up (errorEventHandler). */
    public static final int ERROR_EVENT_ID = "onError".hashCode();

    /**
     * The handler that takes the errors of the component rendering here: the onEvent of the
     * component above it gets the error; at the root, with none above, the error is thrown again.
     */
    public EventHandler6 errorEventHandler() {
        final Component2 above = parent != this ? parent.currentComponent : null;
        return new EventHandler6(ERROR_EVENT_ID, null, (handler, error) -> {
            if (above != null) {
                return above.onEvent((EventHandler6) handler, error);
            }
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            throw new RuntimeException((Throwable) error);
        });
    }

    /** The view with the given tag in the shown tree (BackgroundBuilder.withTag sets it), or null. */
    public android.view.View findView(String tag) {
        return hostingView != null ? hostingView.findViewWithTag(tag) : null;
    }

    /** A child of this context that the given component renders in. */
    public ComponentContext scopedTo(Component2 component) {
        ComponentContext scoped = new ComponentContext(this);
        scoped.setCurrentComponent(component);
        scoped.globalKey = (globalKey != null ? globalKey + "," : "") + component.getKey();
        return scoped;
    }

    /**
     * The key of the component this context renders (the keys of it and the components above it),
     * which owns its states and the values cached for it: equal for the same place in the tree
     * from one render to the next.
     */
    public ComponentKeyValue getComponentKey() {
        return new GlobalKey(globalKey);
    }

    public ComponentKeyValue getCacheKey() { return getComponentKey(); }

    /** The key of a child of the given type with the given key, under this context's component. */
    public String getKeyFor(Class<?> type, String key) {
        return (globalKey != null ? globalKey + "," : "") + type.getName() + ":" + key;
    }
    public ComponentKeyValue getScopeKey() { return getComponentKey(); }

    /** The scope this context renders in; throws when it has none. */
    public ComponentScope requireScope() {
        if (scope == null) {
            throw new IllegalStateException("No component scope in this context");
        }
        return scope;
    }

    /** The scope that keeps the state of the component rendering here: its own, or else a new one. */
    public ComponentScope getStateScope() {
        return scope != null ? scope : fallbackScope();
    }

    /** A scope for a context that renders outside any: a new one made from this context. */
    public ComponentScope fallbackScope() {
        return new ComponentScope(this);
    }

    static final class GlobalKey implements ComponentKeyValue {
        final String key;

        GlobalKey(String key) {
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GlobalKey && java.util.Objects.equals(key, ((GlobalKey) o).key);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(key);
        }
    }
}
