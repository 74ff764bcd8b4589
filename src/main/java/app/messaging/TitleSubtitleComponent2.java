/*
 * Builds a centered, full-width column of an avatar illustration above a headline title and
 * secondary body text. An illustration tint color is resolved from the color scheme through the
 * primary service and passed to the avatar. The same scheme is handed to both text components.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleSubtitleComponent2 extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 c) {
        ResolverFactory primaryService = UiHelpers.getPrimaryService();
        MigColorScheme colorScheme = this.colorScheme;
        int resolveColor = primaryService.resolveColor(ResourceIds.ILLUSTRATION_TINT, colorScheme);
        FlexBoxStyleFactory2 align = FlexBoxStyleFactory2.CENTER;
        BaseStyle box = ComponentBox.EMPTY;
        // The root fills the width and is offset by card spacing.
        ComponentBox rootStyle = BoxUtils.withOffset(BoxUtils.fillWidth(box), SpacingFactory.getCard());
        ArrayList children = CollectionFactory.newArrayList();
        FbUserSession session = userSession;
        // The avatar box is 163 wide with a 120 radius and is wrapped for a content description.
        ComponentBox avatarStyle = BoundsWrapper.contentDescription(UiFactory.applyRadius(ViewHelpers.applyWidth(box, 163.0F), 120.0F));
        children.add(new AvatarComponent(session, avatarStyle, 1.3583333F, resolveColor, 0));
        String title = StringResources2.getString(c, 2132038622);
        TextStyle2 titleStyle = TextStyle2.HEADLINE_2;
        TextColor titleColor = TextColor.PRIMARY;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        // Only the title box is wrapped by createBounded with true. The body box below is a plain
        // bottom margin.
        ComponentBox titleBox = BoundsWrapper.createBounded(
                SpacingFactory.withBottomMargin(box, ResourcesUtil.titleSpacing()), true);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        ClickableSpanProvider textAction = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // Title and body share center alignment, end truncation, the default typography action,
        // the 1.0 and 0.0 floats, and max-value limits. They differ in box, color, style and text.
        // The last boolean but one is true for the title and false for the body.
        children.add(new TextComponent(alignment, truncateAt, textAction, null, titleBox, null, verticalAlignment,
                titleColor, null, titleStyle, colorScheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                Integer.MAX_VALUE, 0, -1, true, false, true, false, false, true, false));
        String body = StringResources2.getString(c, 2132038621);
        TextStyle2 bodyStyle = TextStyle2.BODY_1;
        TextColor bodyColor = TextColor.SECONDARY;
        ComponentBox bodyBox = SpacingFactory.withBottomMargin(box, ResourcesUtil.bodySpacing());
        children.add(new TextComponent(alignment, truncateAt, textAction, null, bodyBox, null, verticalAlignment,
                bodyColor, null, bodyStyle, colorScheme, null, null, body, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        return new Section(rootStyle, null, null, null, align, null, null, null, children, false);
    }
}
