/*
 * Renders an empty column: an unstyled ColumnComponent with a fresh, empty child list and every
 * optional layout argument null. The int constructor ignores its argument.
 */
package app.messaging;

import java.util.ArrayList;

public final class EmptyContainerComponent extends BaseComponent {
    public EmptyContainerComponent() {}

    @Override
    public Component2 render(ComponentContext3 context) {
        Style style = ComponentBox.EMPTY;
        ArrayList list = CollectionFactory.newArrayList();
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, list, false);
    }

    public EmptyContainerComponent(int i) {}
}
