/*
 * Renders a column, centered on the cross axis and carrying color, that holds drawable when
 * present and nothing otherwise.
 */
package app.messaging;

import java.util.ArrayList;

public final class CenteredItemComponent extends BaseComponent {
    public int color;
    public Component2 drawable;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Alignment2 crossAxis = Alignment2.CENTER;
        ComponentBox withValue = BackgroundBuilder.backgroundColor(ComponentBox.EMPTY, this.color);
        ArrayList children = CollectionFactory.newList();
        Component2 c = this.drawable;
        // Skipping null keeps null entries out of the child list; an empty column results.
        if (c != null) {
            children.add(c);
        }
        return new ColumnComponent(withValue, null, null, null, null, null, crossAxis, null, null, children, false);
    }
}
