/*
 * Renders one member row: an avatar tile for the member, followed by the member's display name as
 * text. The outer box has size 60 and small horizontal padding. The member's key identifies the
 * user for the tile, and displayName supplies both the tile title and the text. member,
 * userSession and colorScheme must be set before render.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;

public final class ChatConfirmationMemberRowComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public ChatConfirmationMember member;
    public FbUserSession userSession;

    @Override
    public Component render(ComponentContext ctx) {
        // The row's column alignment comes from the context and is applied to the final column.
        Alignment3 alignment = DrawableFactory.getAlignment(ctx, 0);
        BaseStyle root = ComponentBox.ROOT;
        ComponentBox outer = BoxUtils.paddingHorizontal(
            UiFactory.createBoxWithSize(root, 60),
            SpacingFactory.getSmallDimension()
        );

        ArrayList children = CollectionFactory.newArrayList();
        ChatConfirmationMember chatMember = member;
        // The UserKey is the tile's identity, while the visible name comes from displayName.
        UserKey key = chatMember.key;
        MigColorScheme scheme = this.colorScheme;
        FbUserSession session = this.userSession;
        // The same string is used as the tile title and as the row text, so both always show the
        // same name.
        String title = chatMember.displayName;
        AvatarSpec avatarSpec = ImageDefaults.DEFAULT_AVATAR;
        OverflowMode overflow = OverflowMode.NONE;
        ImageScaleType scaleType = ImageScaleType.NONE;

        // The fixed string argument labels this tile as coming from this member row. The same
        // overflow mode is passed twice.
        children.add(
            new FriendTileComponent(
                session,
                null,
                null,
                null,
                avatarSpec,
                null,
                overflow,
                overflow,
                scaleType,
                scheme,
                key,
                null,
                null,
                null,
                title,
                "HomebaseChatConfirmationMemberRow",
                null,
                0,
                false,
                false
            )
        );

        TextStyle2 textStyle = TextStyle2.LABEL;
        TextColor textColor = TextColor.PRIMARY;
        TextAlignment textAlign = TextAlignment.LAYOUT_START;
        // A medium horizontal margin separates the name from the avatar tile and from the row's
        // end.
        ComponentBox textBox = BoxUtils.marginHorizontal(
            BoxBuilder.createBox(root, null, null, 1.0F, null),
            SpacingFactory.getMediumDimension()
        );
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        Layout.Alignment textLayoutAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider font = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlign = VerticalAlignment.TOP;
        // In this call, 1 takes the argument slot where the other text components in these files
        // pass Integer.MAX_VALUE. LAYOUT_START alignment replaces the center alignment used
        // elsewhere.
        children.add(
            new TextComponent5(
                textLayoutAlignment,
                ellipsize,
                font,
                null,
                textBox,
                textAlign,
                verticalAlign,
                textColor,
                null,
                textStyle,
                scheme,
                null,
                null,
                title,
                null,
                null,
                1.0F,
                0.0F,
                Float.MAX_VALUE,
                1,
                0,
                -1,
                true,
                false,
                true,
                false,
                false,
                false,
                false
            )
        );

        // Children are laid out in the order avatar tile, then name.
        return new ColumnComponent(
            outer,
            null,
            null,
            null,
            null,
            alignment,
            null,
            null,
            null,
            children,
            false
        );
    }
}
