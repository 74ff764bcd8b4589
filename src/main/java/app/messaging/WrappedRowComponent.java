/*
 * Renders its child inside a column. The column's box is the default box with a background built
 * from the style. The constructor checks child for null, and render adds it to the column's child
 * list only when it is non-null.
 */
package app.messaging;

import java.util.ArrayList;

public final class WrappedRowComponent extends BaseComponent {
    public final ComponentBox style;
    public final Component2 child;

    public WrappedRowComponent(Component2 child, ComponentBox style) {
        Preconditions2.checkParameterNotNull(child);
        this.style = style;
        this.child = child;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        ComponentBox base = ComponentBox.DEFAULT;
        ComponentBox styled = BackgroundBuilder.apply(base, LambdaDispatcher.create(style, 89));
        ArrayList children = CollectionFactory.newArrayList();
        Component2 inner = child;
        if (inner != null) {
            children.add(inner);
        }
        return new ColumnComponent(styled, null, null, null, null, null, null, null, null, children, false);
    }
}
