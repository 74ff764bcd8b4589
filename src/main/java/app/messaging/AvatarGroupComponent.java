/*
 * Shows one or two user avatars. With fewer than two users it returns a single 40 dp avatar for
 * the first user, if any. Otherwise it places the first two users at 26 dp each in a wrap-content
 * column, with the second offset by -12 dip so the two overlap. Users past the second are never
 * shown, and every avatar shares the same config.
 */
package app.messaging;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AvatarGroupComponent extends BaseComponent {
    public RichResponseContainerConfig avatarConfig;
    public List users;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);
        List users = this.users;
        // Example: an empty list sends firstOrNull's result through the null check below, so the
        // avatar is built with a null image URI instead of failing.
        if (users.size() < 2) {
            // A single avatar at full size
            UserAvatar singleUser = (UserAvatar) ListUtils2.firstOrNull(users);
            Uri singleImageUri = singleUser != null ? singleUser.imageUri : null;
            RichResponseContainerConfig config = this.avatarConfig;
            BaseStyle style = ComponentBox.EMPTY;
            // The config must be set even for a single avatar.
            Preconditions2.checkValueNotNull(config);
            AvatarItemComponent single = new AvatarItemComponent();
            single.imageUri = singleImageUri;
            single.sizeDp = 40;
            single.config = config;
            single.style = style;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return single;
        }
        // Two smaller avatars, the second one shifted to overlap the first
        BaseStyle empty = ComponentBox.EMPTY;
        ComponentBox style = ListUtils.wrapContent(empty);
        ArrayList layers = CollectionFactory.newArrayList();
        // Only indices 0 and 1 are read, so any third or later user is ignored.
        Uri uri = ((UserAvatar) users.get(0)).imageUri;
        RichResponseContainerConfig richResponseContainerConfig = this.avatarConfig;
        Preconditions2.checkValueNotNull(richResponseContainerConfig);
        AvatarItemComponent layer1 = new AvatarItemComponent();
        layer1.imageUri = uri;
        layer1.sizeDp = 26;
        layer1.config = richResponseContainerConfig;
        layer1.style = empty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        layers.add(layer1);
        Uri secondUri = ((UserAvatar) users.get(1)).imageUri;
        // Only the second layer gets the -12 dip offset, which makes it overlap the first; the
        // first keeps the plain empty style.
        ComponentBox secondStyle = BoxUtils.offset(empty, Dimension2.of(-12), SpacingFactory.defaultOffset());
        Preconditions2.checkValueNotNull(richResponseContainerConfig);
        AvatarItemComponent layer2 = new AvatarItemComponent();
        layer2.imageUri = secondUri;
        layer2.sizeDp = 26;
        layer2.config = richResponseContainerConfig;
        layer2.style = secondStyle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        layers.add(layer2);
        // The second avatar comes after the first in the layer list.
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, layers, false);
    }
}
