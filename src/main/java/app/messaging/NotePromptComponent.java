/*
 * Renders a note prompt card: a cluster of up to four avatar tiles, the prompt's bubble and a
 * response-count line, inside a padded, clickable column. Responder user keys are collected from
 * prompt.responses and placed into slots according to how many there are. The author always fills
 * the first tile, and responder tiles with no user are hidden. The last slot shows a plus button
 * when primaryUser stays unset and a responder avatar otherwise.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.presence.api.model.NotePrompt;
import com.facebook.presence.api.model.NotePromptResponse;
import com.facebook.user.model.UserKey;

import java.util.List;
import kotlin.collections.EmptyList;

public final class NotePromptComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession session;
    public LinkItem promptHolder;
    public ClickHandler5 viewState;
    public ActionHandler5 tracker;

    public NotePromptComponent() {
        super(0);
    }

    @Override
    public Component render(ComponentContext4 c) {
        // avatarConfig is used twice below: for the container height and for the avatar row width.
        AvatarSizeConfig avatarConfig = (AvatarSizeConfig) ServiceLocator2.getService(82392);

        NotePrompt prompt = promptHolder.prompt;
        NotePromptAvatarSource avatar = new NotePromptAvatarSource();
        avatar.prompt = prompt;

        List<UserKey> userKeys;
        // A null responses list gives an empty key list, which leaves every responder slot empty.
        if (prompt.responses != null) {
            // The list is sized from responses and then filled, in order, with each responder's
            // user key.
            userKeys = UserListHelper.newSizedArrayList(prompt.responses);
            for (NotePromptResponse resp : (List<NotePromptResponse>) prompt.responses) {
                userKeys.add(resp.user.userKey);
            }
        } else {
            userKeys = EmptyList.INSTANCE;
        }

        int count = userKeys.size();
        UserKey primaryUser = null;
        UserKey secondaryUser = null;
        UserKey tertiaryUser = null;

        // Slots are assigned by count. For keys [A,B,C], tertiary=A, primary=B and secondary=C.
        // For [A,B], primary=A and secondary=B. For [A], primary=A. A count of 0 or more than 3
        // matches no case, so all three stay null and the last slot becomes the plus button.
        switch (count) {
            case 3:
                tertiaryUser = userKeys.get(0);
                primaryUser = userKeys.get(1);
                secondaryUser = userKeys.get(2);
                break;
            case 2:
                primaryUser = userKeys.get(0);
                secondaryUser = userKeys.get(1);
                break;
            case 1:
                primaryUser = userKeys.get(0);
                break;
        }

        BaseStyle bgToken = Modifier.Companion;
        Float noShrink = 0.0F;
        // The root modifier sets flex shrink to 0, then adds a dispatch wrapper, a handler, a
        // content description from a string resource and padding that carries a third handler. All
        // three lambdas capture this component, each with a different index.
        Modifier padded = ComponentPadding.applyPadding(
                ViewHelpers.applyContentDescription(
                        AnimationHelper3.withHandler(
                                DispatchLambda2.wrap(BoundsReader.applyFlex(bgToken, null, null, noShrink, null), this, 72),
                                DispatchLambda2.create(this, 73)),
                        c, 2132032581),
                DispatchLambda2.create(this, 74), 0.0F, 0.0F);

        Alignment3 verticalAlign = Alignment3.FLEX_END;
        List rootChildren = CollectionUtils2.newArrayList();
        long avatarSpacing = DimensionUtils.getDefaultLong();
        Modifier contentPadding = SpacingFactory.applyPadding(bgToken, avatarSpacing);
        FbUserSession sess = session;
        ComponentContext2 componentContext = c.componentContext;
        Context context = componentContext.androidContext;
        // The content column grows with flex 1, and its height comes from the avatar container
        // height for this session and config.
        Modifier contentMod = BoundsReader.applyFlex(
                UiHelpers.applyHeight(contentPadding, AvatarSizes.getContainerHeight(context, sess, avatarConfig)),
                null, 1.0F, noShrink, null);
        Alignment3 horizontalAlign = Alignment3.CENTER;
        List col1Children = CollectionUtils2.newArrayList();
        // The avatar row is 8 wider than the avatar size, e.g. an avatar size of 40 gives a width
        // of 48.
        Modifier avatarRowMod = ModifierFactory2.applyWidth(bgToken,
                Dimension2.ofFloat(8.0F + AvatarSizes.getSize(context, sess, avatarConfig)));
        List indicatorChildren = CollectionUtils2.newArrayList();
        List friendTiles = CollectionUtils2.newArrayList();

        // Author avatar tile
        UserKey primaryUserFinal = promptHolder.prompt.author.userKey;
        // This first tile shows the prompt author whatever the responses are.
        friendTiles.add(new FriendTileComponent(session, null, BoundsReader.applyBounds(bgToken), null, AvatarSpecs.FIRST,
                null, OverflowMode.NONE, OverflowMode.NONE, ImageScaleType.NONE, colorScheme, primaryUserFinal, null, null,
                null, null, null, null, 0, false, false));

        // Second tile, invisible (4) when there is no such responder
        UserKey secondaryUserFinal = secondaryUser == null ? promptHolder.prompt.author.userKey : secondaryUser;
        // When secondaryUser is null, the tile falls back to the author's key, so it always has a
        // user even while hidden.
        Modifier badgeMod = ComponentPadding.applyVisibility(
                ModifierFactory2.applyCornerRadius(BoundsReader.applyBounds(bgToken),
                        Dimension2.of(avatarSpacing), Dimension2.of(avatarSpacing)),
                secondaryUser == null ? 4 : 0);
        friendTiles.add(new FriendTileComponent(session, null, badgeMod, null, AvatarSpecs.SECOND, null,
                OverflowMode.NONE, OverflowMode.NONE, ImageScaleType.NONE, colorScheme, secondaryUserFinal, null, avatar,
                null, null, null, null, 0, false, false));
        // The author tile and the second tile are grouped in one column, which becomes the first
        // entry of indicatorChildren.
        indicatorChildren.add(new ColumnComponent(bgToken, null, null, null, null, null, null, null, null, friendTiles, false));

        // Third tile, invisible (4) when there is no such responder
        UserKey tertiaryUserFinal = tertiaryUser == null ? promptHolder.prompt.author.userKey : tertiaryUser;
        // This tile uses the same author fallback and hiding rule as the second tile, but keyed on
        // tertiaryUser, with a small-spacing height offset.
        Modifier avatarMod = ComponentPadding.applyVisibility(
                AnimationFinisher.applyHeight(BoundsReader.applyBounds(bgToken), SpacingFactory.getSmallSpacing(), avatarSpacing),
                tertiaryUser == null ? 4 : 0);
        indicatorChildren.add(new FriendTileComponent(session, null, avatarMod, null, AvatarSpecs.THIRD, null,
                OverflowMode.NONE, OverflowMode.NONE, ImageScaleType.NONE, colorScheme, tertiaryUserFinal, null, avatar,
                null, null, null, null, 0, false, false));

        // Last slot: a plus button when nobody has responded, else the first responder
        Modifier indicatorMod = BoundsReader.applyPosition(
                BoundsReader.applyAbsolute(BoundsReader.applyBounds(bgToken)),
                SpacingFactory.getOffset(), Dimension2.of(avatarSpacing));

        // indicatorMod is made absolute and positioned from an offset and avatarSpacing. Both
        // branches below build the last slot on it.
        Component indicator;
        if (primaryUser == null) {
            IconResolver2 iconResolver = InternalHelpers.getIconResolver();
            MigColorScheme themeColors = colorScheme;
            int bgColor = themeColors.getMessageBubbleColor();
            // The plus button's background uses the theme's message bubble color and a stroke
            // width read from a dimension resource.
            float strokeWidth = context.getResources().getDimension(2132410434);
            Modifier wrapMod = ViewHelpers2.applyScaleTo(
                    AnimationHelper3.applyBackground(
                            new NotePromptIconButton(context, themeColors, strokeWidth, bgColor, false), indicatorMod),
                    c, 2132410512);
            // The plus icon is fixed to the icon size in both width and height and centered with
            // horizontalAlign.
            List plusChildren = CollectionUtils2.newArrayList();
            UiHelpers.addIcon(UiFactory.createThemedDrawable(IconType.PLUS, iconResolver, themeColors),
                    BoundsReader.applyAlignSelf(
                            ModifierFactory2.applyFixedHeight(
                                    ModifierFactory2.applyFixedWidth(bgToken, StringResources2.getIconSize(c)),
                                    StringResources2.getIconSize(c)),
                            horizontalAlign),
                    plusChildren, true);
            indicator = new Section(wrapMod, null, null, null, horizontalAlign, Alignment2.CENTER,
                    null, null, plusChildren, false);
        } else {
            MigColorScheme themeColors = colorScheme;
            FbUserSession tileSession = session;
            AvatarSpec avatarSpec = AvatarSpecs.FOURTH;
            // When primaryUser is set, it fills the last slot with the FOURTH spec and shares the
            // avatar source with the second and third tiles.
            indicator = new FriendTileComponent(tileSession, null, indicatorMod, null, avatarSpec, null,
                    OverflowMode.NONE, OverflowMode.NONE, ImageScaleType.NONE, themeColors, primaryUser, null, avatar,
                    null, null, null, null, 0, false, false);
        }
        indicatorChildren.add(indicator);

        // All indicator entries, meaning the tile column, the third tile and the last slot, sit in
        // one section at avatarRowMod's width.
        col1Children.add(new Section(avatarRowMod, null, null, null, null, null, null, null, indicatorChildren, false));

        // Message bubble
        col1Children.add(new NoteBubbleFactory(session, null, null,
                colorScheme, null, promptHolder.prompt, null, null, null, true));

        // Responses link text
        String responseText;
        // The text is driven by responseCount, not by the size of the responses list used for the
        // avatars.
        int responseCount = promptHolder.prompt.responseCount;
        // A count of zero uses a fixed string. Any other count, such as 1 or 5, goes through a
        // plural resource so each gets its matching form.
        if (responseCount == 0) {
            responseText = StringResources2.getString(c, 2132032507);
        } else {
            responseText = BooleanStringHelper.getQuantityString(
                    componentContext.getResources(), responseCount, R.plurals.plurals_0x7f120155);
        }

        // The response text is center-aligned, given a fixed height built from the raw bits of
        // 75.0, and padded with large spacing.
        Modifier linkMod = SpacingFactory.applyPadding(
                ModifierFactory2.applyFixedHeight(BoundsReader.applyAlignSelf(bgToken, horizontalAlign),
                        Double.doubleToRawLongBits(75.0)),
                SpacingFactory.getLargeSpacing());
        col1Children.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END,
                Typography.DEFAULT_FONT, null, linkMod, TextAlignment.CENTER, VerticalAlignment.TOP,
                TextColor.PRIMARY, null, TextStyle2.META_1, colorScheme, null, null, responseText, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));

        // The content column centers its children on both axes and is the only child of the root
        // column, which aligns it to FLEX_END.
        rootChildren.add(new Section(contentMod, null, null, horizontalAlign, horizontalAlign, null, null, null,
                col1Children, false));
        return new ColumnComponent(padded, null, null, null, null, verticalAlign, null, null, null, rootChildren, false);
    }
}
