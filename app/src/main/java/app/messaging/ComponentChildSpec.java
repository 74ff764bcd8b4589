package app.messaging;

import android.view.View;

/**
 * The component that ListRowBuilderAb fills and returns: it shows the one child component that
 * the builder's setChild builds.
 */
public final class ComponentChildSpec extends Component2 {
    public Component2 child;

    @Override
    public View createView(ComponentContext c) {
        return child != null ? child.mount(c) : super.createView(c);
    }
}
