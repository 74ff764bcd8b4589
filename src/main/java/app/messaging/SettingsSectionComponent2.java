/*
 * Renders a clickable section showing a friend tile built from the fallback inbox item's
 * participants, plus a one-line caption. render fetches a service by tag and pairs it with this
 * component in two ActionDispatcher2 handlers, selectors 31 and 32, attached to the outer box. It
 * then builds a FriendTileComponent sized by AvatarSpecFactory for the current session and a
 * TextComponent5 caption, and returns both in an outer ComponentResult.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SettingsSectionComponent2 extends BaseComponent {
    public FbUserSession userSession;
    public ItemEventListener listener;
    public InboxUnitSnapshotHolder fallbackItem;
    public MigColorScheme colorScheme;

    public SettingsSectionComponent2() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        // Get ServiceLocator by tag 231051
        ServiceLocator7 serviceLocator = ServiceLocator8.getProvider(231051);

        BaseStyle baseStyle = ComponentBox.BASE_STYLE;

        ComponentBox boxWithPlaceholder = BoxBuilder.create(baseStyle, null, null, 0.0f, null);

        // Apply content description (resource 2132028999)
        ComponentBox boxWithPlaceholderApplied = LayoutSize.contentDescription(
                boxWithPlaceholder,
                StringResolver.resolve(context, 2132028999)
        );

        // Both dispatchers share the same service and this component; only the selector, 31 or 32,
        // tells them apart.
        ActionDispatcher2 clickHandler = new ActionDispatcher2(serviceLocator, this, 31);
        ActionDispatcher2 longClickHandler = new ActionDispatcher2(serviceLocator, this, 32);

        ComponentBox outerBox = BackgroundBuilder.withClickHandler(boxWithPlaceholderApplied, clickHandler);
        // The first handler is attached as the click handler and the second goes to
        // ColumnFactory.withPadding with two zero values.
        ComponentBox outerBoxWithHandlers = ColumnFactory.withPadding(outerBox, longClickHandler, 0.0f, 0.0f);

        Alignment3 center = Alignment3.CENTER;
        Alignment2 alignItems = Alignment2.FLEX_END;

        ArrayList<Component2> items = CollectionFactory.newList();

        // fallbackItem and its snapshot are read with no null check, so both must be set before
        // render runs or a NullPointerException follows.
        InboxUnitSnapshotHolder snapshotWrapper = fallbackItem;
        InboxUnitSnapshot snapshot = snapshotWrapper.snapshot;
        List items2 = snapshot.participants;

        // InboxExperiments is looked up by tag 82392 twice: this instance feeds sizeFor below, and
        // a second lookup is passed inline to AvatarSpecFactory.create.
        InboxExperiments experiments = (InboxExperiments) ServiceLocator5.get(82392);
        FbUserSession fbUserSession = userSession;

        // Avatar size
        Context androidContext = context.componentContext.androidContext;
        // The avatar spec and the bordered box size below are both derived from the same context,
        // session and experiments.
        AvatarSpec avatarSpec = AvatarSpecFactory.create(
                androidContext,
                fbUserSession,
                (InboxExperiments) ServiceLocator5.get(82392)
        );

        // Resolve user key via FbUserSession field A00
        UserKey userKey = ProviderFactory.userKey(((FbUserSessionImpl) fbUserSession).userId);

        // The cast just above requires userSession to be an FbUserSessionImpl; any other
        // implementation fails with a ClassCastException.
        MigColorScheme fieldColorScheme = colorScheme;

        ComponentBox borderedBox = BoxUtils.withBorder(
                baseStyle,
                Dimension2.fromSize(AvatarSpecFactory.sizeFor(androidContext, fbUserSession, experiments))
        );

        MigColorScheme verifiedScheme = fieldColorScheme;
        // The color scheme and the participants list are both checked before being stored in
        // friendTileData.
        Preconditions2.checkIndex(verifiedScheme, 0);

        Preconditions2.checkNotEmpty(items2);

        FriendTileData friendTileData = new FriendTileData();
        friendTileData.colorScheme = verifiedScheme;
        friendTileData.items = items2;

        // Store fence after publishing friendTileData
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Overflow and scale modes are all NONE, the int argument is 0 and both trailing flags are
        // false; the user key identifies the current session's user.
        FriendTileComponent friendTile = new FriendTileComponent(
                fbUserSession,
                null,
                borderedBox,
                friendTileData,
                avatarSpec,
                null,
                OverflowMode.NONE,
                OverflowMode.NONE,
                ImageScaleType.NONE,
                verifiedScheme,
                userKey,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                false,
                false
        );
        // The friend tile is added first, so it precedes the caption in the outer container's
        // children.
        items.add(friendTile);

        // The caption box is bordered with the default pixel dimension and then given colorScheme.
        ComponentBox outerBoxForText = BoxUtils.withBorder(baseStyle, Dimension2.fromPixels(DimensionUtils.defaultDimensionPx()));

        // Box with colorScheme
        ComponentBox textBox = Component2.withScheme(outerBoxForText, colorScheme);

        ArrayList<Component2> textChildren = CollectionFactory.newList();

        String labelText = StringResolver.resolve(context, 2132029000);

        TextColor titleVariant = TextColor.PRIMARY;
        TextStyle2 titleStyle = TextStyle2.META_1;
        TextAlignment alignment = TextAlignment.CENTER;

        // Centered text box with a height of 75
        ComponentBox textBoxStyle = BoxBuilder.createAligned(baseStyle, center);
        textBoxStyle = BoxUtils.height(textBoxStyle, Double.doubleToRawLongBits(75.0D));

        // A line limit of 1 keeps the caption to a single line truncated at the end, where the
        // other text components in this package pass Integer.MAX_VALUE.
        TextComponent5 textComponent = new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TypographyDefaults.DEFAULT,
                null,
                textBoxStyle,
                alignment,
                VerticalAlignment.TOP,
                titleVariant,
                null,
                titleStyle,
                colorScheme,
                null,
                null,
                labelText,
                null,
                null,
                1.0f,
                0f,
                Float.MAX_VALUE,
                1,
                0,
                -1,
                true, false, true, false, false, false, false
        );
        textChildren.add(textComponent);

        // The caption container passes center in both alignment slots it sets.
        ComponentResult menuResult3 = new ComponentResult(
                textBox,
                null,
                null,
                center,
                center,
                null,
                null,
                null,
                textChildren,
                false
        );
        items.add(menuResult3);

        // The outer container carries both handlers, passes center twice and then FLEX_END, and
        // holds the tile and caption in that order.
        return new ComponentResult(
                outerBoxWithHandlers,
                null,
                null,
                center,
                center,
                alignItems,
                null,
                null,
                items,
                false
        );
    }
}
