/*
 * Wraps an optional child in a column whose box, taken from the context style, carries an action
 * created from this component.
 */
package app.messaging;

import java.util.ArrayList;

public final class ListenerWrapperComponent extends BaseComponent {
    public Component child;
    public ClickAction clickAction;

    @Override
    public Component render(ComponentContext c) {
        // The action is attached on every render, with no condition on any field.
        ComponentBox box = ColumnFactory.withPadding(
            DrawableFactory.getStyle(c, 0),
            ComponentActions.create(c, this, 14)
        );

        ArrayList children = CollectionFactory.newArrayList();
        // A null child leaves the column empty.
        Component component = this.child;
        if (component != null) {
            children.add(component);
        }

        ColumnComponent column = new ColumnComponent(
            box,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            children,
            false
        );

        return column;
    }
}
