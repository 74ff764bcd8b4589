/*
 * Stand-in for the maker's UI component framework (not available): the component base under the
 * name that some callers use; the same as Component2.
 */
package app.messaging;

import android.view.View;

public abstract class Component extends ComponentNode {
    public Component() {
    }

    public Component(Class type) {
        super(type);
    }

    @Override
    public Component makeShallowCopy() {
        return (Component) super.makeShallowCopy();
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
}
