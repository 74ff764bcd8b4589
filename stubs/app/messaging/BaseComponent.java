/*
 * Stand-in for the maker's UI component framework (not available): a component that is made of
 * other components. Each subclass overrides one render method, under the scope type that it
 * takes; the others hand on to it, from the most specific scope down, and LithoView shows the
 * component that render returns.
 */
package app.messaging;

import android.view.View;
import android.widget.Space;

public abstract class BaseComponent extends Component2 {
    /** The component last rendered, and the context it was rendered in. */
    public Component2 component;
    public ComponentContext context;

    public BaseComponent() {
    }

    public BaseComponent(Class type) {
        super(type);
    }

    /** A component that names itself (see Component2(String)). */
    public BaseComponent(String simpleName) {
        super(simpleName);
    }

    /** The int that subclasses hand up is not read. */
    public BaseComponent(int unused) {
    }

    public Component2 render(RenderScope c) {
        return render((ComponentContext4) c);
    }

    public Component2 render(ComponentContext4 c) {
        return render((ComponentContext3) c);
    }

    public Component2 render(ComponentContext3 c) {
        return render((ComponentContext) c);
    }

    public Component2 render(ComponentContext c) {
        return render((RenderContext) c);
    }

    public Component2 render(RenderContext c) {
        return render((ComponentContext2) c);
    }

    public Component2 render(ComponentContext2 c) {
        return null;
    }

    @Override
    public View createView(ComponentContext c) {
        this.context = c;
        Component2 rendered = render(new RenderScope(c));
        this.component = rendered;
        return rendered != null ? rendered.mount(c) : new Space(c.androidContext);
    }
}
