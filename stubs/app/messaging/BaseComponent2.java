/*
 * Stand-in for the maker's UI component framework (not available): a component that names itself
 * and lists its props. It either lays out other components (onCreateLayout, or the size-spec form
 * when canMeasure says it needs its size; the render methods of BaseComponent are asked first) or
 * shows a view or drawable of its own (onCreateMountContent). A component with state makes its
 * StateContainer once (createStateContainer, then initState) before it is laid out.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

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

    /** Whether the layout needs the size it is given (onCreateLayout with the size specs). */
    public boolean canMeasure() {
        return false;
    }

    /** Whether the layout depends on the props and state alone; the base says no. */
    public boolean isPureRender() {
        return false;
    }

    /** Whether the component decides itself when it is laid out again; the base does not. */
    public boolean implementsShouldUpdate() {
        return false;
    }

    /** Whether the component keeps a state (made by createStateContainer). */
    public boolean hasState() {
        return false;
    }

    /** A new state for the component, or null when it keeps none. */
    public StateContainer createStateContainer() {
        return null;
    }

    /** Fills a state that createStateContainer has just made from the props; hands on to updateState. */
    public void initState(ComponentContext c, StateContainer stateContainer) {
        updateState(c, stateContainer);
    }

    /** Sets the state from the props; the base sets nothing. */
    public void updateState(ComponentContext c, StateContainer stateContainer) {
    }

    /** The view or drawable that this component shows itself, or null when it lays out others. */
    public Object onCreateMountContent(Context context) {
        return null;
    }

    /** The layout of the component; the base hands on to buildLayout. */
    public Component2 onCreateLayout(ComponentContext c) {
        return buildLayout(c);
    }

    /** The layout under its other name; the base hands on to BaseComponent's render(RenderContext). */
    public Component2 buildLayout(ComponentContext c) {
        return render((RenderContext) c);
    }

    /** The layout of the component within the given size specs; the base hands on to onCreateLayoutWithSizeSpec. */
    public Component2 onCreateLayout(ComponentContext c, int widthSpec, int heightSpec) {
        return onCreateLayoutWithSizeSpec(c, widthSpec, heightSpec);
    }

    /** The size-spec layout under its other name; the base does not read the specs. */
    public Component2 onCreateLayoutWithSizeSpec(ComponentContext c, int widthSpec, int heightSpec) {
        return onCreateLayout(c);
    }

    /** Handles an event sent to one of this component's handlers: hands on to onEvent. */
    public Object handleEvent(EventHandler6 handler, Object event) {
        return onEvent(handler, event);
    }

    @Override
    public Component2 render(ComponentContext c) {
        if (!canMeasure()) {
            return onCreateLayout(c);
        }
        DisplayMetrics metrics = c.androidContext.getResources().getDisplayMetrics();
        return onCreateLayout(c, View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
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
        if (content instanceof View) {
            return (View) content;
        }
        if (content instanceof Drawable) {
            ImageView image = new ImageView(c.androidContext);
            image.setImageDrawable((Drawable) content);
            return image;
        }
        return super.createView(c);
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
