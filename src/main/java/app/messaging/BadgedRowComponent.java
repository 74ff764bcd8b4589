/*
 * Builds a column styled by the header box. Its first item is a full-width spacer, followed by a
 * UserHeaderComponent2 whose box fills the width and takes the gutter as its height.
 */
package app.messaging;

import java.util.ArrayList;

public final class BadgedRowComponent extends BaseComponent {
    public ComponentBox header;
    public long gutter;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);
        ComponentBox template = this.header;
        ArrayList items = CollectionFactory.newArrayList();
        ViewHelpers.addSpacer(ListUtils.fillMaxWidth(ComponentBox.EMPTY), BoxSizeType.STANDARD, null, items);
        // The gutter value sets the badge box height, so changing it resizes only this item and
        // not the spacer.
        UserHeaderComponent2 badge = new UserHeaderComponent2(EdgeUtils.expand(UiHelpers.height(BoxBuilder.fillWidth(ComponentBox.EMPTY), this.gutter)));
        items.add(badge);
        return new ColumnComponent(template, null, null, null, null, null, null, null, null, items, false);
    }
}
