/*
 * Renders a centered prompt for one user: a large profile tile looked up by userKey, a headline, a
 * secondary description, and two stacked buttons. The primary button is bound to click key 19 and
 * the secondary to key 20. Everything sits in a column with LARGE horizontal padding, using an
 * alignment read from the render scope.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class UserActionsSection extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public UserKey userKey;
    public Function0 onPrimaryClick;
    public Function0 onSecondaryClick;

    @Override
    public Component2 render(RenderScope ctx) {
        // The cross-axis alignment comes from the render scope rather than a constant, and it is
        // applied to the returned column.
        Alignment3 centerH = DrawableFactory.getAlignment(ctx, 0);

        BoxRoot emptyBox = ComponentBox.EMPTY;
        ComponentBox contentBox = BoxUtils.paddingHorizontal(emptyBox, ViewHelpers2Kt.getLargeDimension());

        ArrayList sectionChildren = CollectionFactory.newArrayList();

        // Profile picture tile
        sectionChildren.add(new FriendTileComponent(
            userSession, null, null, null,
            ImageDefaults.SPEC_LARGE, null, OverflowMode.NONE, OverflowMode.NONE, ImageScaleType.NONE,
            colorScheme, userKey, null,
            null, null, null, null, null, 0,
            false, false));

        // Title
        sectionChildren.add(new TextComponent(
            Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END, Typography.DEFAULT_STYLE,
            null, LayoutHelpers.withMinValue(emptyBox, SizeEnum.MEDIUM), null,
            VerticalAlignment.TOP, TextColor.PRIMARY, null,
            TextStyle2.HEADLINE_3, colorScheme,
            null, null, StringResolver.getString(ctx, 2132020391), null, null,
            1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
            true, false, true, false, false, true, false));

        // Description text
        sectionChildren.add(new TextComponent(
            Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END, Typography.DEFAULT_STYLE, null,
            BoxUtils.marginTopBottom(emptyBox, Dimension2.ofSize(SizeEnum.MEDIUM), Dimension2.ofSize(SizeEnum.MEDIUM)),
            null, VerticalAlignment.TOP, TextColor.SECONDARY, null,
            TextStyle2.BODY_1, colorScheme,
            null, null, StringResolver.getString(ctx, 2132020390), null, null,
            1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
            true, false, true, false, false, false, false));

        // Primary action button (click key 19)
        ClickHandlerFactory primaryHandler = ClickHandlerFactory.create(this, 19);
        // ButtonActionSpec takes the handler as its third argument. Both buttons use this pattern,
        // differing only in their handler key.
        ButtonActionSpec primaryAction = new ButtonActionSpec(null, null, primaryHandler);
        sectionChildren.add(new ButtonRowComponent(
            primaryAction,
            LayoutHelpers.withMinValue(emptyBox, SizeEnum.SMALL),
            ButtonAction.NORMAL,
            ToggleStyle.DEFAULT,
            this.colorScheme,
            StringResolver.getString(ctx, 2132020388),
            null, true));

        // Secondary action button (click key 20)
        ClickHandlerFactory secondaryHandler = ClickHandlerFactory.create(this, 20);
        ButtonActionSpec secondaryAction = new ButtonActionSpec(null, null, secondaryHandler);
        // The secondary action uses a separate row component with SMALL margins above and below.
        // Unlike the primary button, it has no button-action variant argument.
        sectionChildren.add(new ActionRowComponent(
            secondaryAction,
            BoxUtils.marginTopBottom(emptyBox, Dimension2.ofSize(SizeEnum.SMALL), Dimension2.ofSize(SizeEnum.SMALL)),
            ToggleStyle.DEFAULT,
            this.colorScheme,
            StringResolver.getString(ctx, 2132020389),
            null, true));

        return new ComponentResult(contentBox, null, null, null, centerH, null, null, null, sectionChildren, false);
    }
}
