/*
 * Turns a TextInfoHolder into a single ParticipantItem inside a column. The text, enabled flag,
 * count and style are copied across, and the icon is resolved from the holder's resource id. The
 * item's modifier is a padded box sized from the holder. Only an enabled item gets the action-141
 * handler on this component. The color scheme comes from ColorSchemeProvider3, not from the
 * holder.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ItemModelSection extends BaseComponent {
    public FbUserSession userSession;
    public TextInfoHolder itemModel;

    @Override
    public Component2 render(ComponentContext3 context) {
        BaseStyle style = DrawableFactory.getBaseStyle(context, 0);
        ArrayList children = CollectionFactory.newArrayList();
        FbUserSession userSession = this.userSession;
        TextInfoHolder itemModel = this.itemModel;
        CharSequence text = itemModel.text;
        boolean isEnabled = itemModel.isEnabled;
        // The drawable is looked up on every render, so iconRes must name a drawable resource.
        Drawable icon = context.componentContext.resourceResolver.getDrawable(itemModel.iconRes);
        int count = itemModel.count;
        ItemStyle styleEnum = itemModel.style;
        ComponentBox box = BoxUtils.withPadding(LayoutSize.of(style, itemModel.size), ViewHelpers2Kt.getSmallDimension());
        // Disabled items keep the plain padded box, with no click decoration.
        if (isEnabled) {
            box = SwitchLambda.decorate(box, context, this, 141);
        }

        MigColorScheme defaultScheme = ColorSchemeProvider3.get();
        Preconditions2.checkIndex(userSession, 0);
        Preconditions2.checkNotNullValue(defaultScheme);

        // extra is cleared explicitly, and modifier carries the box built above, including the
        // click decoration when the item is enabled.
        ParticipantItem participantItem = new ParticipantItem(0);
        participantItem.userSession = userSession;
        participantItem.text = text;
        participantItem.icon = icon;
        participantItem.isEnabled = isEnabled;
        participantItem.colorScheme = defaultScheme;
        participantItem.count = count;
        participantItem.style = styleEnum;
        participantItem.extra = null;
        participantItem.modifier = box;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(participantItem);
        return new ColumnComponent(
                style,
                null, null, null, null, null, null, null, null,
                children,
                false
        );
    }
}
