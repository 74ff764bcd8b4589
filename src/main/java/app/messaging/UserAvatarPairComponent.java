/*
 * Shows the first two users as overlapping circular avatars in an 80-size box. The first avatar is
 * pinned to the end edge. The second sits inside a white circle positioned at the top. Each image
 * comes from a FACEBOOK user key built from the user's id. Lists with fewer than two users render
 * nothing, and users after the second are ignored.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.List;

public final class UserAvatarPairComponent extends BaseComponent {
    public FbUserSession userSession;
    /**
     * Elements are cast to User, and only indexes 0 and 1 are read.
     */
    public List users;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireParam(ca, 0);

        List userList = this.users;
        if (userList.size() < 2) {
            // A list with zero or one users produces no component at all.
            return null;
        }

        // Converted once and reused for the width, height and radius of both avatars. Because the
        // radius equals the full size, both avatars are rounded into circles.
        int avatarSize = ModifierHelpers.convertFloatArg(ca, 52.0f);

        GradientDrawable backgroundDrawable = ViewHelpers.createDrawable();
        backgroundDrawable.setShape(1);
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white, and shape 1 is OVAL; together they give
        // the white circle behind the second avatar.
        backgroundDrawable.setColor(-1);

        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox rootBox = AnimationFinisher.size(style, 80.0f);

        ArrayList rootChildren = CollectionFactory.newArrayList();
        ComponentContext vl = ca.context;

        // First user's avatar, positioned absolutely at the end edge
        AvatarBuilder2 avatar1 = AvatarFactory.create(vl, 0);
        FbUserSession session = this.userSession;
        avatar1.setUserSession(session);

        User user1 = (User) userList.get(0);
        String userId1 = user1.id;
        UserKeyType facebookType = UserKeyType.FACEBOOK;
        avatar1.setImageSource(UriImageSource2.fromUserKey(new UserKey(facebookType, userId1)));

        avatar1.setWidth(avatarSize);
        avatar1.setHeight(avatarSize);
        avatar1.setRadius(avatarSize);
        avatar1.component.showBorder = true;

        PositionType absolutePosition = PositionType.ABSOLUTE;
        avatar1.setPositionType(absolutePosition);
        BorderPosition endEdge = BorderPosition.END;
        avatar1.setEdge(endEdge, 0.0f);
        avatar1.setZ(0.0f);

        Component2 avatarComp1 = avatar1.build();
        rootChildren.add(avatarComp1);

        // Container with a white circular background for the second user's avatar
        ComponentBox avatarContainer = AnimationFinisher.size(style, 58.0f);
        avatarContainer = BackgroundBuilder.withDrawable(backgroundDrawable, avatarContainer);
        // 58 less 3dp of padding on each side leaves 52, the figure used for the avatars, so the
        // white circle shows as a thin ring around the second avatar.
        avatarContainer = BoxUtils.paddingAll(avatarContainer, UiHelpers.dpDimension(3.0f));
        avatarContainer = BoxBuilder.withPosition(avatarContainer, absolutePosition);

        Dimension2 offsetTop = ViewHelpers2Kt.getZeroDimension();
        Dimension2 offsetBottom = SpacingFactory.getDefaultOffset();
        ComponentBox positionedBox = BoxBuilder.withTop(avatarContainer, offsetTop, offsetBottom);

        ArrayList containerChildren = CollectionFactory.newArrayList();

        AvatarBuilder2 avatar2 = AvatarFactory.create(vl, 0);
        avatar2.setUserSession(session);

        User user2 = (User) userList.get(1);
        String userId2 = user2.id;
        avatar2.setImageSource(UriImageSource2.fromUserKey(new UserKey(facebookType, userId2)));

        avatar2.setWidth(avatarSize);
        avatar2.setHeight(avatarSize);
        avatar2.setRadius(avatarSize);
        avatar2.component.showBorder = true;

        Component2 avatarComp2 = avatar2.build();
        containerChildren.add(avatarComp2);

        Component2 containerComponent = new ComponentResult(
                positionedBox,
                null, null, null, null, null, null, null,
                containerChildren,
                false
        );
        // The container is added after the first avatar, so the ringed second avatar comes later
        // in the child list.
        rootChildren.add(containerComponent);

        return new ComponentResult(rootBox, null, null, null, null, null, null, null, rootChildren, false);
    }
}
