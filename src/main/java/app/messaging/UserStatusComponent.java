/*
 * Renders a centred Section that stacks two columns. The first is a row of twelve icons colored
 * from one of four resource tables; the second holds a border and a FriendTileComponent for a
 * user. render picks the table by comparing variant with StringPool entries, and buildDigitRow
 * builds the layout. The user is looked up through ServiceLocator2; userSession is only passed on
 * to the friend tile.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;

public final class UserStatusComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    /**
     * Compared with equals against StringPool constants, so null is allowed and selects the
     * default table.
     */
    public String variant;

    /**
     * colors must have at least twelve entries, read at index 0, at 1 through 10 and at 11; a
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    private final Section buildDigitRow(FbUserSession session, ComponentContext2 componentContext, int[] colors) {
        Object obj = ServiceLocator2.getService(16696).get();
        // The located object is null-checked before the cast to User, whose key and formatted
        // display name go to the friend tile.
        Preconditions2.requireNotNullC(obj);
        User user = (User) obj;
        UserKey userKey = user.userKey;
        String formatUsername = AtomicFlags.formatUsername(user.getDisplayName());

        BaseStyle root = Modifier.Companion;
        Modifier modifier2 = BoundsReader.withAlignment(root, Alignment3.CENTER);
        ArrayList arrayList = CollectionUtils2.newList();

        Modifier modifier3 = BoundsReader.withSize(BoundsReader.withAlignment(root, Alignment3.CENTER), Dimension2.fromLong(Clock4.getZero()));
        ArrayList arrayList2 = CollectionUtils2.newList();

        IconBuilder iconBuilder1 = IconComponent.create(componentContext);
        // Only the first and last icons set a type (9 and 6) and the shared drawable; the ten
        // middle icons set just size and color.
        iconBuilder1.component.type = 9;
        FontRegistry fontRegistry = iconBuilder1.resources;
        iconBuilder1.component.icon = fontRegistry.getDrawable(2132410373);
        iconBuilder1.setWidthRes(2132410407);
        iconBuilder1.setHeightRes(2132410510);
        iconBuilder1.component.color = fontRegistry.getColor(colors[0]);
        iconBuilder1.build();
        IconComponent firstIcon = iconBuilder1.component;
        Preconditions2.requireNotNullC(firstIcon);
        arrayList2.add(firstIcon);

        // Runs for index 1 to 10 inclusive, giving ten icons, so the row holds twelve icons in
        // all, and colors[i] tints the icon at position i.
        for (int index = 1; index <= 10; index++) {
            IconBuilder iconBuilder2 = IconComponent.create(componentContext);
            iconBuilder2.setWidthRes(2132410407);
            iconBuilder2.setHeightRes(2132410510);
            iconBuilder2.component.color = iconBuilder2.resources.getColor(colors[index]);
            iconBuilder2.build();
            IconComponent icon = iconBuilder2.component;
            Preconditions2.requireNotNullC(icon);
            arrayList2.add(icon);
        }

        IconBuilder iconBuilder3 = IconComponent.create(componentContext);
        iconBuilder3.component.type = 6;
        FontRegistry fontRegistry2 = iconBuilder3.resources;
        iconBuilder3.component.icon = fontRegistry2.getDrawable(2132410373);
        iconBuilder3.setWidthRes(2132410407);
        iconBuilder3.setHeightRes(2132410510);
        iconBuilder3.component.color = fontRegistry2.getColor(colors[11]);
        iconBuilder3.build();
        IconComponent lastIcon = iconBuilder3.component;
        Preconditions2.requireNotNullC(lastIcon);
        arrayList2.add(lastIcon);

        arrayList.add(new ColumnComponent(modifier3, null, null, null, null, null, null, null, null, arrayList2, false));

        Modifier modifier4 = BoundsReader.withSize(BoundsReader.withAlignment(root, Alignment3.CENTER), Dimension2.of(-50));
        ArrayList arrayList3 = CollectionUtils2.newList();

        BorderBuilder border = BorderComponent.create(componentContext);
        border.component.color = ((ComponentBuilder4) border).resources.getDrawable(2132410383);
        // Mask bit 1 is set after the color and bit 0 after the width; check then compares the
        // mask with border.required before build.
        border.mask.set(1);
        border.component.width = -1;
        border.mask.set(0);
        border.setAlignment(Alignment3.CENTER);
        border.setAllEnabled();
        border.setEdge(BorderPosition.LEFT, 2132410511);
        border.setHeightRes(2132410383);
        border.setWidthRes(2132410383);
        ComponentBuilder4.check(border.mask, border.required);
        border.build();
        BorderComponent borderComponent = border.component;
        // A null border is left out of the column instead of being added.
        if (borderComponent != null) {
            arrayList3.add(borderComponent);
        }

        // The tile gets the session, a centred modifier, ACTIVE_NOW and NONE overflow modes, the
        // RingUnread ring type and its color for the scheme, the userKey and the formatted name.
        arrayList3.add(new FriendTileComponent(session, null, BoundsReader.withAlignment(root, Alignment3.CENTER), null, ImageDefaults.DEFAULT, null,
                OverflowMode.ACTIVE_NOW, OverflowMode.NONE, MemberPreviewState.RingUnread.ringType,
                colorScheme, userKey, null, null, null, formatUsername,
                null, null, MemberPreviewState.RingUnread.colorFor(colorScheme), true, false));

        arrayList.add(new ColumnComponent(modifier4, null, null, null, null, null, null, null, null, arrayList3, false));
        return new Section(modifier2, null, null, null, null, null, null, null, arrayList, false);
    }

    @Override
    public Component render(ComponentContext4 c) {
        Preconditions2.requireNotNull(c);
        // Each of the four tables holds twelve resource ids in icon order.
        int[] defaultColors = {2132345688, 2132345690, 2132345691, 2132345692, 2132345693, 2132345694, 2132345695,
                2132345696, 2132345697, 2132344936, 2132345689, 2132344929};
        int[] firstVariantColors = {2132344908, 2132344912, 2132344913, 2132344914, 2132344915, 2132344916,
                2132344917, 2132344918, 2132344919, 2132344909, 2132344910, 2132344911};
        int[] secondVariantColors = {2132345588, 2132345592, 2132345593, 2132345594, 2132345595, 2132345596,
                2132345597, 2132345598, 2132345599, 2132345589, 2132345590, 2132345591};
        int[] thirdVariantColors = {2132345335, 2132345339, 2132345340, 2132345341, 2132345342, 2132345343,
                2132345344, 2132345345, 2132345346, 2132345336, 2132345337, 2132345338};
        String current = this.variant;
        // With a null variant, or one equal to entry 41, no branch below returns, so control falls
        // through to the default table.
        if (!StringPool.get(41).equals(current)) {
            if (StringPool.get(24).equals(current)) {
                return buildDigitRow(this.userSession, c.componentContext, firstVariantColors);
            }
            if (StringPool.get(36).equals(current)) {
                return buildDigitRow(this.userSession, c.componentContext, secondVariantColors);
            }
            if (StringPool.get(31).equals(current)) {
                return buildDigitRow(this.userSession, c.componentContext, thirdVariantColors);
            }
        }
        // Reached when variant matches entry 41 or none of the three variant entries.
        return buildDigitRow(this.userSession, c.componentContext, defaultColors);
    }
}
