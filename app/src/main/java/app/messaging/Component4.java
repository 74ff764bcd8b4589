package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The base of the built-in UI components that lay themselves out as primitives. A component
 * overrides either createLayout (given a layout context) or render (given a render scope); each
 * hands on to the other, so the framework may call either. Both give the style and the primitive:
 * how the component measures, and the child that makes its content (through the factory of its
 * RenderSpecArgs) and binds it.
 */
public abstract class Component4 extends Component2 {
    /** The flags the component was created with (0 for the plain ones). */
    public final int componentFlags;

    public Component4() {
        this(0);
    }

    public Component4(int componentFlags) {
        this.componentFlags = componentFlags;
    }

    /** Lays this component out; by default through its render pass. */
    public LayoutResult createLayout(ComponentContext5 context) {
        if (!overrides("render", RenderScope.class)) {
            throw new IllegalStateException(getSimpleName() + " overrides neither createLayout nor render");
        }
        return render(new RenderScope(context));
    }

    /** Renders this component; by default through its layout pass. */
    public RenderResult render(RenderScope scope) {
        if (!overrides("createLayout", ComponentContext5.class)) {
            throw new IllegalStateException(getSimpleName() + " overrides neither createLayout nor render");
        }
        LayoutResult layout = createLayout(new ComponentContext5(scope));
        return layout instanceof RenderResult
                ? (RenderResult) layout
                : new RenderResult(layout.style, layout.primitive);
    }

    /**
     * Makes the content of the laid-out child with its factory, binds it with the child's body,
     * and applies the layout's style to the view that shows it.
     */
    @Override
    public View createView(ComponentContext c) {
        LayoutResult layout = createLayout(new ComponentContext5(c));
        Context androidContext = c.androidContext;
        ChildSpec child = layout.primitive == null ? null : layout.primitive.child;
        Object content = null;
        if (child != null && child.spec instanceof RenderSpecArgs) {
            content = ((RenderSpecArgs) child.spec).createContent(androidContext);
        }
        if (content != null && child.body instanceof Function1) {
            ((Function1) child.body).invoke(content);
        }
        View view;
        if (content instanceof View) {
            view = (View) content;
        } else {
            view = new View(androidContext);
            if (content instanceof Drawable) {
                view.setBackground((Drawable) content);
            }
        }
        if (layout.style != null) {
            layout.style.applyTo(view, c);
        }
        return view;
    }

    private boolean overrides(String name, Class<?> parameter) {
        try {
            return getClass().getMethod(name, parameter).getDeclaringClass() != Component4.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
