/*
 * Renders the given content box with a single centered row item. The item is sized to a default
 * size, and it carries a value resolved from BaseButton.EMPTY.
 */
package app.messaging;

import java.util.ArrayList;

public final class ListItemComponent extends BaseComponent {
    public ComponentBox content;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkContext(componentContext, 0);
        Alignment3 alignment = Alignment3.CENTER;
        Alignment2 itemAlignment = Alignment2.CENTER;

        ComponentBox contentBox = this.content;
        ArrayList list = CollectionFactory.newArrayList();

        // The value is resolved once per render and passed as the row item's third argument.
        int resolvedValue = TokenResolver.resolve(componentContext, BaseButton.EMPTY, null);
        ComponentBox itemBox = BoundsReader.withAlignment(
                UiHelpers.withSize(ComponentBox.EMPTY, Clock4.getDefaultSize()),
                alignment
        );

        list.add(new ListRowItem(null, itemBox, resolvedValue, 0));
        // The result uses the field's box as its own, with center alignment and center item
        // alignment, and the one-item list as its children.
        return new ComponentResult(contentBox, null, null, alignment, null, itemAlignment, null, null, list, false);
    }
}
