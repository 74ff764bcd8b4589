/*
 * Builds a centered profile header for a user and returns it wrapped in a ReplyPreviewItem. The
 * header holds an avatar tile keyed by the user's A0p key, a title of at most three lines and a
 * secondary subtitle. An image follows below, and the highlighted field picks which of two
 * drawables it shows. All padding boxes derive from ComponentBox.BASE. The session, colorScheme
 * and user fields must be set before render.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;

public final class UserHeaderComponent4 extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public User user;
    public boolean highlighted;

    @Override
    public Component2 render(ComponentContext3 c) {
        Checks.checkNotNullParameter(c, 0);

        MigColorScheme colorScheme = this.colorScheme;
        FbUserSession session = this.session;

        BaseStyle baseStyle2 = ComponentBox.BASE;
        ComponentBox scaledBox = UiFactory.getScaledPadding(baseStyle2, 100.0f);
        SizeEnum sizeEnum = SizeEnum.XLARGE;
        // The padding is the XLARGE and MEDIUM size values added together and then converted to
        // one dimension, and it applies on all sides.
        ComponentBox paddedBox = BoxUtils.paddingAll(scaledBox, UiHelpers.toLongDimensionInt(sizeEnum.value() + SizeEnum.MEDIUM.value()));
        Alignment3 center = Alignment3.CENTER;
        Alignment2 center2 = Alignment2.CENTER;
        ArrayList children = CollectionFactory.newArrayList();
        User user = this.user;
        // string starts as the value from the user name. The branch below decides whether it becomes the
        // subtitle or the title.
        String string = user.name.getDisplayName();
        String secondaryName = user.secondaryName;
        String string2;
        // When the secondary name is non-empty, for example "x", the title is NameFormatter.format("x") and the
        // subtitle is the user name. When the secondary name is null or "", the user name moves to the title and
        // the subtitle becomes a fixed resource string.
        if (secondaryName != null && secondaryName.length() != 0) {
            string2 = NameFormatter.format(secondaryName);
        } else {
            string2 = string;
            string = StringResolver.getString(c, 2132039246);
        }

        ComponentBox headerBox = ViewHelpers2Kt.withUpperBound(BoxUtils.widthPercent(baseStyle2, 100.0f), sizeEnum);
        // The same 0.0f is passed into the bounds of both the header block and the image box.
        Float valueOf = 0.0f;
        ComponentBox headerBounds = BoxBuilder.withBounds(headerBox, null, null, valueOf, null);
        ArrayList headerChildren = CollectionFactory.newArrayList();
        UserKey userKey = this.user.userKey;
        MigColorScheme colorScheme2 = this.colorScheme;
        AvatarSpec avatarSpec = ImageDefaults.DEFAULT_AVATAR;
        OverflowMode overflowMode = OverflowMode.NONE;
        ImageScaleType imageScaleType = ImageScaleType.NONE;

        headerChildren.add(new FriendTileComponent(session, null, null, null, avatarSpec, null, overflowMode, overflowMode, imageScaleType, colorScheme2, userKey, null, null, null, null, null, null, 0, false, false));

        // Both branches above assign string2, and this check makes a null title fail before the
        // text component is built.
        Checks.checkNotNullValue(string2);
        ComponentBox titleBox = BoxUtils.paddingStart(baseStyle2, ViewHelpers2Kt.getLargeDimension());
        ArrayList titleChildren = CollectionFactory.newArrayList();
        TextStyle2 textStyle2 = TextStyle2.HEADLINE_3;
        TextColor textColor = TextColor.PRIMARY;
        MigColorScheme titleScheme = this.colorScheme;
        TextAlignment textAlignment = TextAlignment.CENTER;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider clickableSpanProvider = Typography.ellipsisSpan;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;

        // Unlike the subtitle, the title passes 3 in the slot where the subtitle passes
        // Integer.MAX_VALUE, and one later flag is also set to true.
        titleChildren.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, null, textAlignment, verticalAlignment, textColor, null, textStyle2, titleScheme, null, null, string2, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 3, 0, -1, true, false, true, false, false, true, false));
        headerChildren.add(new ColumnComponent(titleBox, null, null, null, null, null, null, null, null, titleChildren, false));

        Checks.checkNotNullValue(string);
        ComponentBox subtitleBox = SpacingFactory.withTopPadding(baseStyle2, DimensionValues.smallPadding());
        ArrayList subtitleChildren = CollectionFactory.newArrayList();

        TextStyle2 textStyle22 = TextStyle2.BODY_1;
        TextColor textColor2 = TextColor.SECONDARY;
        MigColorScheme subtitleScheme = this.colorScheme;
        subtitleChildren.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, null, textAlignment, verticalAlignment, textColor2, null, textStyle22, subtitleScheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));

        headerChildren.add(new ColumnComponent(subtitleBox, null, null, null, null, null, null, null, null, subtitleChildren, false));
        children.add(new Section(headerBounds, null, null, null, center, null, null, null, headerChildren, false));

        ComponentBox imageAreaBox = SpacingFactory.withTopPadding(BoxUtils.widthPercent(baseStyle2, 100.0f), DimensionValues.topPadding());
        ArrayList imageAreaChildren = CollectionFactory.newArrayList();
        // The 74 dp width and imageHeight are used twice: once to size the image box and again as
        // the size given to addImage, so the two stay in step.
        long imageWidth = DimensionValues.fromDp(74.0f);
        ComponentBox widthBox = BoxUtils.width(baseStyle2, imageWidth);
        long imageHeight = DimensionValues.imageHeight();
        ComponentBox imageBox = BoxBuilder.withBounds(BoxUtils.height(widthBox, imageHeight), null, null, valueOf, null);
        ArrayList imageChildren = CollectionFactory.newArrayList();
        // highlighted picks between the two drawables, and FIT_CENTER keeps the chosen image
        // inside that size.
        InternalHelpers.addImage(StringResolver.getDrawable(c, this.highlighted ? 2132477896 : 2132477897), ImageView.ScaleType.FIT_CENTER, UiFactory.withSize(baseStyle2, imageWidth, imageHeight), imageChildren, true);

        imageAreaChildren.add(new Section(imageBox, null, null, null, null, null, null, null, imageChildren, false));
        children.add(new Section(imageAreaBox, null, null, null, center, center2, null, null, imageAreaChildren, false));

        Section section = new Section(paddedBox, null, null, null, center, center2, null, null, children, false);
        ComponentBox rootBox = BoxBuilder.paddingHorizontal(UiFactory.fillPercent(baseStyle2, 100.0f), center);

        // The centered section goes inside a full-width root box with horizontal padding, together
        // with the component's colour scheme.
        return new ReplyPreviewItem(section, rootBox, colorScheme, true);
    }
}
