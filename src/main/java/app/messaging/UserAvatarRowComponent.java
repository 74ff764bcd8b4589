/*
 * Renders a full-width row with its children packed toward the end edge. A circular avatar comes
 * first when userKey is set, then trailingComponent when it is non-null. With neither one, the row
 * is empty.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;

public final class UserAvatarRowComponent extends BaseComponent {
    public FbUserSession userSession;
    public Component2 trailingComponent;
    public MigColorScheme colorScheme;
    public UserKey userKey;

    @Override
    public Component2 render(RenderContext renderContext) {
        Alignment2 justify = Alignment2.FLEX_END;
        BaseStyle emptyBox = ComponentBox.DEFAULT;
        ComponentBox rowBox = FlexStyles.matchWidth(emptyBox);
        ArrayList children = CollectionFactory.createList();
        UserKey key = userKey;
        // Without a userKey no avatar is built, and the scheme and session are not read.
        if (key != null) {
            MigColorScheme scheme = colorScheme;
            FbUserSession session = userSession;
            AvatarSize size = AvatarSizes.DEFAULT;
            AvatarShape shape = AvatarShape.CIRCULAR;
            // The avatar box gets a fixed square size; badge and presence are both NONE, so only
            // the picture shows.
            ComponentBox avatarBox = BoxUtils.size(emptyBox, SizeValues.avatarSize());
            BadgeType badge = BadgeType.NONE;
            PresenceIndicator presence = PresenceIndicator.NONE;
            children.add(new UserAvatar(session, null, avatarBox, null, size, shape, badge, badge, presence, scheme, key,
                    null, null, null, null, null, null, 0, false, false));
        }
        Component2 trailing = trailingComponent;
        if (trailing != null) {
            children.add(trailing);
        }
        // FLEX_END justification pushes the avatar and the trailing component to the end of the
        // row.
        return UiFactory.rowOf(rowBox, justify, children, false);
    }
}
