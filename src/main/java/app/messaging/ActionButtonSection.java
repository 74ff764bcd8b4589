/*
 * Builds a vertical sheet with a large secondary button column, a filled-in ActionButtonItem,
 * centred headline and body text, and a large FDS button, all returned as one ComponentResult.
 * Every box starts from the same base style. The session, the colour scheme and an action service
 * looked up by key are passed to ContextHelpers.checkAllNotNull before they are copied into the
 * item. Both buttons send their taps back to this component through ActionDispatcher3, and the
 * indices 154 and 155 tell the two actions apart.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

@SuppressWarnings("deprecation,unchecked,UnusedDeclaration")
public final class ActionButtonSection extends BaseComponent {
    public FbUserSession userSession;
    public ActionDataSource dataSource;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 context) {
        // Style index 0 is fetched once, and every box below is derived from it, so all children
        // share one base style.
        BaseStyle styleOf = DrawableFactory.getBaseStyleOf(context, 0);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        ComponentBox boxOf = BoxBuilder.boxOf(styleOf);
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        // The secondary button sits alone in its own child list, and that list becomes the first
        // column in newArrayList.
        newArrayList2.add(new SecondaryButtonComponent(new ButtonActionSpec(null, null, ActionDispatcher3.create(this, 154)), BoxUtils.boxWithBounds(BackgroundBuilder.createBackground(null, styleOf), Dimension2.ofSize(SizeEnum.LARGE), Dimension2.ofSize(SizeEnum.LARGE)), CardSize.LARGE, colorScheme, null, true, false));
        newArrayList.add(new ColumnComponent(boxOf, null, null, null, null, null, null, null, null, newArrayList2, false));
        FbUserSession session = userSession;
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.DEFAULT_ILLUSTRATION, null);
        MigColorScheme scheme = colorScheme;
        // The action service is looked up by numeric key on every render instead of being kept in
        // a field.
        ActionService actionService = (ActionService) ServiceLocator5.getService(82595);
        ComponentBox itemBox = BoxUtils.boxWithOffset(styleOf, ContextHelpers.getCachedSpacing(context, 0));
        ContextHelpers.checkAllNotNull(0, 1, session, scheme, actionService);
        // The item is filled field by field after construction, so it is complete only after the
        // last assignment.
        ActionButtonItem item = new ActionButtonItem();
        item.userSession = session;
        item.colorScheme = scheme;
        item.illustration = illustration;
        item.actionService = actionService;
        item.modifier = itemBox;
        // Store fence after the item's fields are set
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newArrayList.add(item);
        // The sheet builder collects the two text items and the button. newArrayList is passed to
        // addButton, so the sheet lands after the column and the item.
        SheetBuilder create = SheetBuilderFactory.create(context.context);
        create.setWeight(1.0f);
        create.setSpacingRes(SizeEnum.MEDIUM.sizeRes);
        create.setEdgeSpacing(BorderPosition.HORIZONTAL, SizeEnum.LARGE.sizeRes);
        // The headline and the body text below differ only in box modifier, colour, text style and
        // string resource.
        create.addTextItem(new TextComponent5(Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, BoxUtils.boxWithMargin(styleOf, ContextHelpers.getCachedSpacing(context, 0)), null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.HEADLINE_2, colorScheme, null, null, StringResolver.getString(context, 2132037760), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
        create.addTextItem(new TextComponent5(Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, BoxUtils.boxWithOffset(styleOf, ContextHelpers.getCachedSpacing(context, SizeEnum.XLARGE.sizeRes)), null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, colorScheme, null, null, StringResolver.getString(context, 2132037759), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
        // Index 155 keeps this button's action apart from index 154, which the secondary button
        // uses.
        SheetBuilder.addButton(new FDSButton(null, (ButtonSpec) ButtonSpecFactory.create(ButtonSpec.DEFAULT, Dimension2.ofSize(SizeEnum.LARGE)), IntConstants.DEFAULT, IntConstants.DEFAULT, IntConstants.DEFAULT, StringResolver.getString(context, 2132037758), ActionDispatcher3.create(this, 155), false, true), create, newArrayList);
        // The outer result uses the shared base style as its modifier and holds the column, the
        // item and the sheet in that order.
        return new ComponentResult(styleOf, null, null, null, null, null, null, null, newArrayList, false);
    }
}
