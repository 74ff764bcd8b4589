/*
 * Stand-in for the maker's UI component framework (not available): a component that names itself
 * and lists its props. It is either a primitive (createComponent builds its output in a
 * Dispatcher4 scope), or lays out other components (onCreateLayout with the size specs, which
 * canMeasure fills with the screen's size; each layout method hands on to the next of its other
 * names, down to the render methods of BaseComponent), or shows a view or drawable of its own
 * (onCreateMountContent, of the kind getMountType gives): that content is mounted (onMount and its
 * other names) with the render state that createRenderState makes, bound while it is attached to a
 * window (onBind) and unbound and unmounted when it is detached. A component with state makes its
 * StateContainer once (createStateContainer, then initState) before it is laid out. Events sent
 * to its handlers go to handleEvent and its other names.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import X._1Vl;

import java.util.Arrays;

public abstract class BaseComponent2 extends BaseComponent {

    public BaseComponent2() {
    }

    public BaseComponent2(String simpleName) {
        super(simpleName);
    }

    /** The props that tell two components of the same kind apart (see isEquivalentProps). */
    public Object[] getProps() {
        return new Object[0];
    }

    /** Two components of the same kind describe the same UI when their props are equal. */
    @Override
    public boolean isEquivalentProps(Component2 other) {
        return this == other || (other != null && other.getClass() == getClass()
                && Arrays.deepEquals(getProps(), ((BaseComponent2) other).getProps()));
    }

    /** Whether the layout needs the size it is given (onCreateLayout with the size specs); hands on to shouldMeasure. */
    public boolean canMeasure() {
        return shouldMeasure();
    }

    /** Whether the layout needs its size, under its other name; the base does not. */
    public boolean shouldMeasure() {
        return false;
    }

    /**
     * Whether a new version of the component (with its state) must be laid out again in place of
     * the previous one: when the props or the state differ.
     */
    public boolean shouldUpdate(Component2 previous, StateContainer previousState, Component2 next, StateContainer nextState) {
        return previous == null || !previous.isEquivalentProps(next) || previousState != nextState;
    }

    /** Whether the layout depends on the props and state alone; the base says no. */
    public boolean isPureRender() {
        return false;
    }

    /** Whether the layout may be kept and used again for equal props: when it depends on them alone. */
    public boolean isCacheable() {
        return isPureRender();
    }

    /** Whether the mounted content may be kept for another component of the same kind; hands on to supportsRecycling. */
    public boolean isRecyclable() {
        return supportsRecycling();
    }

    /** Whether the mounted content may be recycled, under its other name; the framework's default is yes. */
    public boolean supportsRecycling() {
        return true;
    }

    /** Whether the mounted content may be cached once it is unmounted: when it may be recycled. */
    public boolean canCacheMountContent() {
        return isRecyclable();
    }

    /** Whether the content may be made before it is first mounted; the base makes it when it is mounted. */
    public boolean canPreallocateMount() {
        return false;
    }

    /** Whether this instance may be used again in another layout; hands on to isSafeToReuse. */
    public boolean isReusable() {
        return isSafeToReuse();
    }

    /** Whether this instance may be used again, under its other name; the base may not (it keeps what it rendered). */
    public boolean isSafeToReuse() {
        return false;
    }

    /** Whether the component decides itself when it is laid out again; the base does not. */
    public boolean implementsShouldUpdate() {
        return false;
    }

    /** Whether the component keeps a state (made by createStateContainer); hands on to hasStateContainer. */
    public boolean hasState() {
        return hasStateContainer();
    }

    /** Whether the component keeps a state, under its other name; hands on to isStateful. */
    public boolean hasStateContainer() {
        return isStateful();
    }

    /** Whether the component keeps a state, under its third name; the base keeps none. */
    public boolean isStateful() {
        return false;
    }

    /** A new state for the component, or null when it keeps none; hands on to onCreateInitialState. */
    public StateContainer createStateContainer() {
        return onCreateInitialState();
    }

    /** A new state under its other name; the base makes none. */
    public StateContainer onCreateInitialState() {
        return null;
    }

    /** Fills a state that createStateContainer has just made from the props; hands on to the other forms. */
    public void initState(ComponentContext c, StateContainer stateContainer) {
        initState((ComponentContext2) c, stateContainer);
    }

    /** Fills a new state, under the context type that some components take; hands on to initStateContainer. */
    public void initState(ComponentContext2 c, StateContainer stateContainer) {
        initStateContainer((ComponentContext) c, stateContainer);
    }

    /** Fills a new state, under its other name; hands on to populateState. */
    public void initStateContainer(ComponentContext c, StateContainer stateContainer) {
        populateState(c, stateContainer);
    }

    /** Fills a new state, under its third name; hands on to updateState. */
    public void populateState(ComponentContext c, StateContainer stateContainer) {
        updateState(c, stateContainer);
    }

    /** Sets the state from the props; the base sets nothing. */
    public void updateState(ComponentContext c, StateContainer stateContainer) {
    }

    /** The view or drawable that this component shows itself, or null when it lays out others. */
    public Object onCreateMountContent(Context context) {
        return null;
    }

    /**
     * The output of a primitive component, built in the given scope, or null when the component
     * lays out others or mounts content of its own (the base).
     */
    public ComponentOutput createComponent(Dispatcher4 scope) {
        return null;
    }

    /** Runs before the component is laid out; the base has nothing to prepare. */
    public void onPrepare(ComponentContext c) {
    }

    /** The layout of the component; the base hands on to createLayout. */
    public Component2 onCreateLayout(ComponentContext c) {
        return createLayout(c);
    }

    /** The layout under its other name; hands on to resolveLayout. */
    public Component2 createLayout(ComponentContext c) {
        return resolveLayout(c);
    }

    /** The layout under its third name; hands on to buildLayout. */
    public Component2 resolveLayout(ComponentContext c) {
        return buildLayout(c);
    }

    /** The layout under its fourth name; hands on to buildLayout in the layout context of c. */
    public Component2 buildLayout(ComponentContext c) {
        return buildLayout(c instanceof LayoutContext ? (LayoutContext) c : new LayoutContext(c));
    }

    /** The layout in a layout context; hands on to onCreateLayout in a scope of it. */
    public Component2 buildLayout(LayoutContext c) {
        return onCreateLayout(new ComponentScope(c));
    }

    /** The layout in a component scope; hands on to render under the short context name. */
    public Component2 onCreateLayout(ComponentScope scope) {
        return render(new _1Vl(scope));
    }

    /** The layout under the short context name; hands on to renderLayout. */
    public Component2 render(_1Vl c) {
        return renderLayout(c);
    }

    /** The layout in the base context type; hands on to BaseComponent's render methods. */
    public Component2 renderLayout(ComponentContext2 c) {
        return c instanceof RenderContext ? render((RenderContext) c) : render(c);
    }

    /** The layout of the component within the given size specs; the base hands on to onCreateLayoutWithSizeSpec. */
    public Component2 onCreateLayout(ComponentContext c, int widthSpec, int heightSpec) {
        return onCreateLayoutWithSizeSpec(c, widthSpec, heightSpec);
    }

    /** The size-spec layout under its other name; hands on to createLayout with the specs. */
    public Component2 onCreateLayoutWithSizeSpec(ComponentContext c, int widthSpec, int heightSpec) {
        return createLayout(c, widthSpec, heightSpec);
    }

    /** The size-spec layout under its third name; hands on to onMeasure. */
    public Component2 createLayout(ComponentContext c, int widthSpec, int heightSpec) {
        return onMeasure(c, widthSpec, heightSpec);
    }

    /** The size-spec layout under its fourth name; the base does not read the specs. */
    public Component2 onMeasure(ComponentContext c, int widthSpec, int heightSpec) {
        return onCreateLayout(c);
    }

    /** Handles an event sent to one of this component's handlers (see onEvent); hands on to dispatchOnEvent. */
    public Object handleEvent(EventHandler6 handler, Object event) {
        return dispatchOnEvent(handler, event);
    }

    /** Handles an event, under its other name; hands on to applyStateUpdate. */
    public Object dispatchOnEvent(EventHandler6 handler, Object event) {
        return applyStateUpdate(handler, event);
    }

    /** Handles an event that updates the state; hands on to handleStateUpdate. */
    public Object applyStateUpdate(EventHandler6 handler, Object event) {
        return handleStateUpdate(handler, event);
    }

    /** Handles a state update event, under its other name; hands on to updateState. */
    public Object handleStateUpdate(EventHandler6 handler, Object event) {
        return updateState(handler, event);
    }

    /** Handles a state update event, under its third name; the base handles no event. */
    public Object updateState(EventHandler6 handler, Object event) {
        return null;
    }

    /** The framework hands each event of this component's handlers to handleEvent. */
    @Override
    public Object onEvent(EventHandler6 handler, Object event) {
        return handleEvent(handler, event);
    }

    @Override
    public Component2 render(ComponentContext c) {
        onPrepare(c);
        ComponentOutput output = createComponent(new Dispatcher4(c));
        if (output != null) {
            return output;
        }
        if (!canMeasure()) {
            return onCreateLayout(c, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        DisplayMetrics metrics = c.androidContext.getResources().getDisplayMetrics();
        return onCreateLayout(c, View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
    }

    /** What kind of content the component mounts itself; the base lays out other components. */
    public MountType getMountType() {
        return MountType.NONE;
    }

    /** The data that the component keeps from its layout for its mount, or null (the base keeps none). */
    public ComponentLayout createRenderState() {
        return null;
    }

    /** Copies the render state of a previous layout into a new one; the base keeps none to copy. */
    public void transferRenderState(ComponentLayout target, ComponentLayout source) {
    }

    /** Whether the content is unmounted when its view is detached (else it stays mounted, only unbound). */
    public boolean canUnmount() {
        return true;
    }

    /** Mounts the content: sets the props on it; hands on to bindMountContent. */
    public void onMount(ComponentContext c, ComponentLayout layout, Object content) {
        bindMountContent(c, layout, content);
    }

    /** Mounts the content, under its other name; hands on to updateViewState. */
    public void bindMountContent(ComponentContext c, ComponentLayout layout, Object content) {
        updateViewState(c, layout, content);
    }

    /** Mounts the content, under its third name; the base sets nothing on it. */
    public void updateViewState(ComponentContext c, ComponentLayout layout, Object content) {
    }

    /** Binds the mounted content once it is attached to a window; hands on to attachListeners. */
    public void onBind(ComponentContext c, ComponentLayout layout, Object content) {
        attachListeners(c, layout, content);
    }

    /** Binds the mounted content, under its other name; hands on to bindCallbacks. */
    public void attachListeners(ComponentContext c, ComponentLayout layout, Object content) {
        bindCallbacks(c);
    }

    /** Binds, in the form that takes the context alone; the base binds nothing. */
    public void bindCallbacks(ComponentContext c) {
    }

    /** Unbinds the content when it is detached from its window; hands on to detachListeners. */
    public void onUnbind(ComponentContext c, ComponentLayout layout, Object content) {
        detachListeners(c, layout, content);
    }

    /** Unbinds the content, under its other name; hands on to onDetach. */
    public void detachListeners(ComponentContext c, ComponentLayout layout, Object content) {
        onDetach(c, layout, content);
    }

    /** Unbinds the content, under its third name; hands on to onUnbind(c). */
    public void onDetach(ComponentContext c, ComponentLayout layout, Object content) {
        onUnbind(c);
    }

    /** Unbinds, in the form that takes the context alone; hands on to unbindCallbacks. */
    public void onUnbind(ComponentContext c) {
        unbindCallbacks(c);
    }

    /** Unbinds, in the context-alone form under its other name; the base unbinds nothing. */
    public void unbindCallbacks(ComponentContext c) {
    }

    /** Unmounts the content after it is unbound; hands on to releaseView. */
    public void onUnmount(ComponentContext c, ComponentLayout layout, Object content) {
        releaseView(c, layout, content);
    }

    /** Unmounts the content, under its other name; hands on to onUnmount(c). */
    public void releaseView(ComponentContext c, ComponentLayout layout, Object content) {
        onUnmount(c);
    }

    /** Unmounts, in the form that takes the context alone; the base releases nothing. */
    public void onUnmount(ComponentContext c) {
    }

    @Override
    public View createView(ComponentContext c) {
        if (state == null && hasState()) {
            StateContainer created = createStateContainer();
            if (created != null) {
                initState(c, created);
            }
            state = created;
        }
        Object content = onCreateMountContent(c.androidContext);
        View view;
        if (content instanceof View) {
            view = (View) content;
        } else if (content instanceof Drawable) {
            ImageView image = new ImageView(c.androidContext);
            image.setImageDrawable((Drawable) content);
            view = image;
        } else {
            return super.createView(c);
        }
        mountContent(c, view, content);
        return view;
    }

    /**
     * Mounts the content with a new render state, binds it while the view that shows it is
     * attached to a window, and unbinds and unmounts it when the view is detached (mounting it
     * again if the view comes back) when canUnmount allows.
     */
    private void mountContent(final ComponentContext c, View view, final Object content) {
        final ComponentLayout layout = createRenderState();
        onMount(c, layout, content);
        final boolean[] mounted = {true};
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!mounted[0]) {
                    onMount(c, layout, content);
                    mounted[0] = true;
                }
                onBind(c, layout, content);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onUnbind(c, layout, content);
                if (canUnmount()) {
                    onUnmount(c, layout, content);
                    mounted[0] = false;
                }
            }
        });
    }

    /** What the component rendering in the context keeps while it is mounted (its scope's mount state). */
    public static Object getMountState(ComponentContext c) {
        return c.getStateScope().mountState;
    }

    /** The state of the component rendering in the context, or null. */
    public static Object getStateOf(ComponentContext c) {
        return c.getState();
    }
}
