/*
 * Stand-in for the maker's UI component framework (not available): the base of every component.
 * A component is an immutable description of a piece of UI; LithoView turns it into Android views
 * through createView, which each kind of component fills in (containers, text, images, and the
 * components that render other components).
 */
package app.messaging;

import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Component2 implements Cloneable {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public int mId = NEXT_ID.getAndIncrement();
    public Object mHandle;
    public boolean mHasManualKey;
    public String mKey;
    public Object state;
    public final Class mType;
    /** Common props (size, padding, background, ...) that builders set on the component. */
    public ComponentBox mCommonStyle;

    public Component2() {
        this.mType = getClass();
    }

    public Component2(Class type) {
        this.mType = type != null ? type : getClass();
    }

    /** A component that names itself (a section or spec) rather than taking its class's name. */
    public Component2(String simpleName) {
        this.mType = getClass();
        this.mSimpleName = simpleName;
    }

    private String mSimpleName;

    public String getSimpleName() {
        return mSimpleName != null ? mSimpleName : mType.getSimpleName();
    }

    /** The key given by the caller, or else one made of the component's name. */
    public String getKey() {
        return mKey != null ? mKey : getSimpleName();
    }

    /** The component's state when it keeps it in a container (the one state updates go to), or null. */
    public StateContainer currentState() {
        return state instanceof StateContainer ? (StateContainer) state : null;
    }

    public void setKey(String key) {
        this.mKey = key;
        this.mHasManualKey = key != null;
    }

    /** Two components describe the same UI when they are the same instance or share an id. */
    public boolean isEquivalentProps(Component2 other) {
        return this == other || (other != null && other.getClass() == getClass() && other.mId == mId);
    }

    /** A copy with the same props and a new id. */
    public Component2 makeShallowCopy() {
        try {
            Component2 copy = (Component2) super.clone();
            copy.mId = NEXT_ID.getAndIncrement();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy with a new id that keeps this component's state, or starts without one. */
    public Component2 makeShallowCopy(boolean preserveState) {
        Component2 copy = makeShallowCopy();
        if (!preserveState) {
            copy.state = null;
        }
        return copy;
    }

    /** The common props (size, padding, background, ...) set on this component, or null. */
    public ComponentBox getCommonProps() {
        return mCommonStyle;
    }

    /**
     * Answers an event that one of this component's handlers or triggers received (the handler's
     * id says which). A component with events of its own overrides this; the base has none.
     */
    public Object onEvent(EventHandler6 handler, Object event) {
        return null;
    }

    /**
     * A trigger with the given id: invoking it on a target with arguments hands the event to the
     * owner's onEvent (the owner is the given component, or else the component rendering
     * in the context). It is kept in the tree under the owner (a component, its handle or a key
     * string) and the id, where getEventTrigger finds it.
     */
    public static Invoker newEventTrigger(ComponentContext c, Object owner, int id) {
        final Component2 component = owner instanceof Component2 ? (Component2) owner : c.currentComponent;
        Invoker trigger = (target, args) -> component != null
                ? component.onEvent(new EventHandler6(id, args, null), target) : null;
        c.putCachedValue(Arrays.asList(Invoker.class, owner), id, trigger);
        if (component != null && component.mHandle != null) {
            c.putCachedValue(Arrays.asList(Invoker.class, component.mHandle), id, trigger);
        }
        return trigger;
    }

    /** The trigger with the given id made in this tree for the key (a handle or a key string), or null. */
    public static Invoker getEventTrigger(ComponentContext c, int id, Object key) {
        return (Invoker) c.getCachedValue(Arrays.asList(Invoker.class, key), id);
    }

    /** The style with the colour scheme's surface colour as its background. */
    public static ComponentBox withScheme(ComponentBox style, MigColorScheme colorScheme) {
        return BackgroundBuilder.backgroundColor(style, colorScheme.getSurfaceColor());
    }

    /**
     * Resolves this component into a layout node for a pass of the tree. A container gives its
     * node info (a Builder4) and the node that carries its style; the base has no layout of its
     * own and gives null, and is shown by createView.
     */
    public Resolution3 resolve(ResolveContext context, ResolveState state, int widthSpec, int heightSpec) {
        return null;
    }

    /**
     * The deferred pass of a resolve, for a component whose children the first pass only
     * recorded; the base records none and gives null.
     */
    public Resolution3 resolveDeferred(DeferredContext context, ComponentContext mainContext, ComponentContext deferredContext) {
        return null;
    }

    /**
     * Builds the Android view that shows this component, without its common props: a component
     * that resolves into a container shows that container, with its node's style; any other a
     * plain view.
     */
    public View createView(ComponentContext c) {
        Resolution3 resolution = resolve(new ResolveContext(false), new ResolveState(c), 0, 0);
        if (resolution != null && resolution.info instanceof Builder4) {
            View container = ((Builder4) resolution.info).createView(c);
            if (resolution.node != null && resolution.node.nodeValue instanceof ComponentBox) {
                ((ComponentBox) resolution.node.nodeValue).applyTo(container, c);
            }
            return container;
        }
        return new View(c.androidContext);
    }

    /** The view that shows this component, with the common props set on it. */
    public final View mount(ComponentContext c) {
        ComponentContext scoped = c.scopedTo(this);
        View view = createView(scoped);
        if (mCommonStyle != null) {
            mCommonStyle.applyTo(view, scoped);
        }
        return view;
    }

    /**
     * Measures the component's view under the given measure specs (as View.MeasureSpec makes them)
     * and writes the measured width and height into size.
     */
    public void measure(ComponentContext c, int widthSpec, int heightSpec, Size2 size) {
        View view = mount(c);
        view.measure(widthSpec, heightSpec);
        size.width = view.getMeasuredWidth();
        size.height = view.getMeasuredHeight();
    }

    /**
     * A size in dips, packed as the first commit's dp helpers pack it: the float in a NaN with the
     * float tag (DimensionUtils.nanBoxFloat). ComponentContext2.toPixels reads it back.
     */
    public static long dp(float dips) {
        return DimensionUtils.nanBoxFloat(dips);
    }

    /** A square of the given packed size: the style with that width and height. */
    public static ComponentBox size(ComponentBox style, long packedSize) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.WIDTH, packedSize))
                .addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, packedSize));
    }
}
