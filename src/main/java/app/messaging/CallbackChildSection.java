/*
 * Wraps an optional child in a box whose padding step also attaches a click dispatcher for action
 * 160 on this component, so the dispatcher covers the whole box. A null child leaves the box with
 * no children.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CallbackChildSection extends BaseComponent {
    public Component2 child;
    public Function0 callback;

    @Override
    public Component2 render(ComponentContext3 context) {
        BaseStyle childStyle = DrawableFactory.getBaseStyle(context, 0);
        ActionDispatcher3 clickHandler = ActionDispatcher3.create(this, 160);
        ComponentBox box = ColumnFactory.withPadding(childStyle, clickHandler);

        ArrayList children = CollectionFactory.newArrayList();
        Component2 child = this.child;
        if (child != null) {
            children.add(child);
        }

        return new ComponentResult(
                box,
                null, null, null, null, null, null, null,
                children,
                false
        );
    }
}
