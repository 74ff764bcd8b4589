/*
 * Renders a base box with the default spacing dimension that holds one MenuItem2 cell in the
 * AT_SIGN state, with size modes SIZE_NONE and SIZE_AUTO; render reads no fields of its own.
 */
package app.messaging;

import java.util.ArrayList;

public final class AtSignIconComponent extends BaseComponent {
    public AtSignIconComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        ComponentBox box = Component2.of(
                BoxBuilder.create(ComponentBox.BASE_STYLE),
                SpacingFactory.defaultDimension()
        );

        ArrayList<MenuItem2> menuItems = CollectionFactory.newList();
        menuItems.add(new MenuItem2(null, CellState.AT_SIGN, LazyMode.SIZE_NONE, LazyMode.SIZE_AUTO));

        return new ComponentResult(box, null, null, null, null, null, null, null, menuItems, false);
    }
}
