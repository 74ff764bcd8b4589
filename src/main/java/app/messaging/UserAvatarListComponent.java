/*
 * Shows a 28 dp bordered user tile for the first key in userKeys, padded and aligned to the end.
 * It returns null when the list is empty or its first entry is null, and later keys are never
 * shown. The tile builder is wired by hand. The required prop names, a two-bit set, the component
 * and the context are assigned first. Each prop bit is then marked as its value is set, and all
 * bits are checked before finish.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;

import redex.$StoreFenceHelper;

public final class UserAvatarListComponent extends BaseComponent {
    public FbUserSession userSession;
    public ImmutableList userKeys;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkParameter(componentContext3, 0);
        ImmutableList immutableList = this.userKeys;
        // userKeys must be non-null. An empty list falls through to the null return at the end.
        if (!immutableList.isEmpty()) {
            UserKey userKey = (UserKey) immutableList.get(0);
            if (userKey != null) {
                Alignment2 alignment2 = Alignment2.FLEX_END;
                ComponentBox positioned = BoxBuilder.withPosition(ComponentBox.EMPTY, null, ProviderFactory.zero(), null, null);
                long spacing = UiHelpers.sizeOf(SizeEnum.LARGE);
                ComponentBox style = BoxUtils.withPaddingEndBottom(positioned, ViewHelpers2Kt.getSmallDimension(), Dimension2.fromLong(spacing));
                ArrayList children = Helpers.newArrayList();
                ComponentContext componentContext = componentContext3.componentContext;
                UserTileComponent tile = new UserTileComponent();
                UserTileBuilder tileBuilder = new UserTileBuilder(tile, componentContext, 0);
                tileBuilder.requiredPropNames = new String[]{"fbUserSession", "userKey"};
                // The two bits match the two names above: bit 0 for fbUserSession and bit 1 for
                // userKey.
                BitSet bitSet = DrawableFactory.newBitSet(2);
                tileBuilder.requiredProps = bitSet;
                tileBuilder.component = tile;
                tileBuilder.context = componentContext;
                // Clearing the set means only the props assigned below count as provided.
                bitSet.clear();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                tile.fbUserSession = this.userSession;
                bitSet.set(0);
                tile.userKey = userKey;
                bitSet.set(1);
                tileBuilder.widthDp(28.0F);
                tileBuilder.heightDp(28.0F);
                tileBuilder.setBorder(Borders.standard());
                // The count 2 matches the two required names and bits, so both props are checked
                // before finish.
                ComponentBuilder4.checkRequired(tileBuilder.requiredProps, tileBuilder.requiredPropNames, 2);
                tileBuilder.finish();
                // The tile is read back from the builder instead of being produced by a build
                // call.
                UserTileComponent built = tileBuilder.component;
                if (built != null) {
                    children.add(built);
                }
                return new ColumnComponent(style, null, null, null, null, null, alignment2, null, null, children, false);
            }
        }
        return null;
    }
}
