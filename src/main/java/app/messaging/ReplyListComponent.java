/*
 * Builds a reply list header as a column with two parts. The first row shows a localized title
 * built from the reply count, with its height taken from the context's default size. Below it is
 * an action row whose events go back to this component's handler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.List;

public final class ReplyListComponent extends BaseComponent {

    public FbUserSession userSession;
    public int count;
    public EventBus3 replyModel;
    public List replies;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        final BaseStyle style = DrawableFactory.createStyle(componentContext3, 0);

        final ArrayList builder = CollectionFactory.createList();

        // Top row: a ColumnComponent holding one text item
        final long itemHeight = StringResources2.defaultSize(componentContext3);
        // Only the resource-backed dimension and the default item height are set here. All the
        // other box parameters stay null.
        final ComponentBox rowBox = BoxUtils.width(style, null, null, null, null,
                InternalHelpers.fromResource(componentContext3, 2132410378), null, null, Dimension2.of(itemHeight), null);

        final ArrayList rowItems = CollectionFactory.createList();

        final ComponentContext context = componentContext3.context;
        final String localizedString = context.resources.fromFilePath(2132037935);
        final long dim = StringResources2.getDimension(componentContext3, 2132410411);
        // The count is passed to the title builder together with a resource dimension used for the
        // text.
        rowItems.add(ListItemBuilder3.createTitleText(componentContext3, localizedString, this.count, dim));

        final ColumnComponent result = new ColumnComponent(rowBox, null, null, null, null, null, null, null, null, rowItems, false);
        builder.add(result);

        // Further row bound to this component's event handler
        UiHelpers.addActionRow(componentContext3, style, builder, CallbackFactory.eventHandler(this, 64));

        return new ComponentResult(style, null, null, null, null, null, null, null, builder, false);
    }
}
