/*
 * Builds a profile header: an avatar column followed by a content area, both wrapped in a padded
 * full-width container at least 100dp tall. In compact mode the content is a single
 * CompactHeaderComponent given both button labels and click actions. Otherwise, the content is a
 * title block from createTitleRow, plus a button container whenever either ActionButtonInfo has a
 * displayFlag equal to false. The avatar's presence indicator, ring color and optional click
 * styling are derived from isOnline, lastActiveTime, showActiveStatus and hasUnread. Click
 * handlers come from lambda factories bound to this component, told apart by integer tags.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class UserHeaderComponent3 extends BaseComponent {
    public FbUserSession userSession;
    public AvatarInfo avatarInfo;
    public ActionButtonInfo primaryInfo;
    public ActionButtonInfo secondaryInfo;
    public HeaderActionDelegate loader;
    public SubtitleContent participant;
    public ContactText contact;
    public MigColorScheme colorScheme;
    public UserKey userKey;
    public Boolean isOnline;
    public Long lastActiveTime;
    public String title;
    public Function0 callback;
    public ParticipantList participants;
    public boolean isCompact;
    public boolean showActiveStatus;
    public boolean hasUnread;

    /**
     * Returns a full-width container with a 5dp gap, FLEX_START cross alignment and centered
     * content. The first child is a TITLE_1 title in the primary color; the second is an optional
     * subtitle column. The typeface is resolved through the scope's Android context, so the scope
     * must provide one.
     */
    public static final ComponentResult createTitleRow(FbUserSession session, ScopeContext scope, TextSource titleText,
            SubtitleContent subtitleContent, MigColorScheme scheme, String subtitle, ParticipantList participants) {
        long spacing = Dimens.dp(5);
        EmptyStyle emptyStyle = ComponentBox.EMPTY;
        ComponentBox rowStyle = SizeStyles.fillWidth(emptyStyle);
        Alignment3 alignItems = Alignment3.FLEX_START;
        Alignment2 justifyContent = Alignment2.CENTER;
        Dimension2 rowGap = Dimension2.of(spacing);
        ArrayList children = CollectionFactory.newArrayList();
        TypographyLevel titleLevel = TypographyLevel.TITLE_1;
        TextColor titleColor = TextColor.PRIMARY;
        TextComponentBuilder titleBuilder = TextComponent.create(scope.getComponentContext());
        titleBuilder.setSession(session);
        TextComponent titleComponent = titleBuilder.component;
        titleComponent.text = titleText;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        int titleTextColor = scheme.getColor(titleColor);
        int titleTextSize = Typography.getTextSize(titleLevel).textSizeSp;
        Typeface titleTypeface = Typography.getFontFamily(titleLevel).getTypeface(ScopeUtils.getAndroidContext(scope));
        titleComponent.textAppearance = new TextAppearance(titleTypeface, alignment, titleTextSize, titleTextColor, 1, true);
        titleBuilder.alignSelf(alignItems);
        children.add(titleBuilder.build());
        TypographyLevel subtitleLevel = TypographyLevel.BODY_1;
        TextColor subtitleColor = TextColor.SECONDARY;
        SubtitleContent content = subtitleContent;
        // The subtitle row uses the rich content if set, else the plain string; without either it is skipped.
        subtitleBlock: {
            Object source;
            if (subtitleContent != null) {
                source = content;
            } else {
                if (subtitle == null) {
                    break subtitleBlock;
                }
                source = TextContents.fromString(subtitle);
            }
            TextContent text = (TextContent) source;
            // Only rich subtitle content can hide the facepile; a plain string subtitle never
            // does.
            int hideFacepile = subtitleContent != null && subtitleContent.hideFacepile ? 1 : 0;
            Dimension2 subtitleGap = Dimension2.of(spacing);
            ArrayList subtitleChildren = CollectionFactory.newArrayList();
            // The facepile needs a non-null, non-empty participant list; otherwise the subtitle
            // column holds text only.
            if (hideFacepile == 0 && participants != null && !participants.isEmpty()) {
                subtitleChildren.add(new FacepileComponent(session, scheme, participants));
            }
            int subtitleTextColor = scheme.getColor(subtitleColor);
            int subtitleTextSize = Typography.getTextSize(subtitleLevel).textSizeSp;
            Typeface subtitleTypeface = Typography.getFontFamily(subtitleLevel).getTypeface(ScopeUtils.getAndroidContext(scope));
            SubtitleTextComponent subtitleText = SubtitleTextFactory.create(session, emptyStyle, text,
                    new SubtitleTextAppearance(subtitleTypeface, subtitleTextSize, subtitleTextColor, true, false));
            // The factory result is null-checked, so the subtitle column may end up holding only
            // the facepile, or nothing.
            if (subtitleText != null) {
                subtitleChildren.add(subtitleText);
            }
            // This column is added whenever the block is reached, even if both of its possible
            // children were left out.
            children.add(new ColumnComponent(emptyStyle, subtitleGap, null, null, null, null, null, null, null,
                    subtitleChildren, false));
        }
        return new ComponentResult(rowStyle, rowGap, null, null, alignItems, justifyContent, null, null, children, false);
    }

    @Override
    public Component render(ComponentContext3 context) {
        boolean compact = isCompact;
        Float flexGrow = Floats.flexOne();
        EmptyStyle emptyStyle = ComponentBox.EMPTY;
        FbUserSession session;
        ComponentResult content;
        if (compact) {
            ComponentBox compactStyle = SizeStyles.widthPercent(FlexStyles.flex(emptyStyle, null, flexGrow, null, null), 100.0F);
            Alignment2 justifyContent = Alignment2.CENTER;
            ArrayList children = CollectionFactory.newArrayList();
            session = userSession;
            SubtitleContent subtitleContent = participant;
            boolean hideFacepile;
            // hideFacepile is true only when participant content exists and its own flag is set; a
            // null participant gives false.
            if (subtitleContent != null) {
                boolean flag = subtitleContent.hideFacepile;
                hideFacepile = true;
                if (!flag) {
                    hideFacepile = false;
                }
            } else {
                hideFacepile = false;
            }
            // primaryInfo and secondaryInfo are dereferenced without a null check in both
            // branches, so both must be set before render.
            ActionButtonInfo primary = primaryInfo;
            String primaryText = primary.text;
            String primaryDescription = primary.description;
            String primaryTestKey = primary.testKey;
            ButtonLabel primaryLabel = new ButtonLabel(primaryText, primaryDescription, primaryTestKey);
            ActionButtonInfo secondary = secondaryInfo;
            String secondaryText = secondary.text;
            String secondaryDescription = secondary.description;
            String secondaryTestKey = secondary.testKey;
            ButtonLabel secondaryLabel = new ButtonLabel(secondaryText, secondaryDescription, secondaryTestKey);
            // Tags 147 and 148 keep the two compact button handlers apart; the extra action is
            // bound separately with tag 43.
            CloseFriendsFeedLambda primaryAction = CloseFriendsFeedLambda.create(this, 147);
            CloseFriendsFeedLambda secondaryAction = CloseFriendsFeedLambda.create(this, 148);
            MigColorScheme scheme = colorScheme;
            BindingHelper extraAction = BindingHelper.bind(this, 43);
            CompactHeaderComponent header = new CompactHeaderComponent();
            header.session = session;
            header.hideFacepile = hideFacepile;
            header.primaryLabel = primaryLabel;
            header.secondaryLabel = secondaryLabel;
            header.primaryAction = primaryAction;
            header.secondaryAction = secondaryAction;
            header.colorScheme = scheme;
            header.extraAction = extraAction;
            children.add(header);
            content = new ComponentResult(compactStyle, null, null, null, null, justifyContent, null, null, children, false);
        } else {
            ComponentBox fullStyle = FlexStyles.flex(emptyStyle, null, flexGrow, null, null);
            Alignment2 justifyContent = Alignment2.CENTER;
            ArrayList children = CollectionFactory.newArrayList();
            session = userSession;
            ContactText contactText = contact;
            ParticipantList participantList = participants;
            String subtitle = title;
            // The contact is passed as the title text, while the title field becomes the plain
            // subtitle string, used only when participant is null.
            children.add(createTitleRow(session, context, contactText, participant, colorScheme, subtitle, participantList));
            ActionButtonInfo primary = primaryInfo;
            ActionButtonInfo secondary = secondaryInfo;
            HeaderActionDelegate delegate = loader;
            Boolean primaryFlag = primary.displayFlag;
            Boolean expected = CollectionFactory.getFalse();
            // A button shows only when its displayFlag is exactly false; a null or true flag hides
            // it.
            boolean primaryMatches = expected.equals(primaryFlag);
            // Declared outside the branches and assigned only when the secondary button is shown
            // and not loading; otherwise it stays null.
            ButtonActionSpec secondaryClick = null;
            // The button container is built only if at least one button will be shown, so no empty
            // 48dp-style margin block appears.
            if (primaryMatches || expected.equals(secondary.displayFlag)) {
                long buttonSpacing = Dimens.defaultSpacing();
                Alignment2 buttonsJustify = Alignment2.SPACE_EVENLY;
                ComponentBox buttonsStyle = SizeStyles.widthPercent(
                        SizeStyles.minHeight(MarginStyles.marginTop(emptyStyle, buttonSpacing), Dimens.buttonRowHeight()), 100.0F);
                Dimension2 buttonsGap = Dimension2.of(buttonSpacing);
                ArrayList buttons = CollectionFactory.newArrayList();
                if (expected.equals(primaryFlag)) {
                    FbUserSession buttonSession = userSession;
                    ComponentBox buttonStyle = TestKeys.withTestKey(
                            FlexStyles.flex(SizeStyles.heightPercent(emptyStyle, 100.0F), null, flexGrow, null, null), primary.testKey);
                    String text = primary.text;
                    String description = primary.description;
                    MigColorScheme scheme = colorScheme;
                    // While loading, the button is disabled, uses the LOADING style and gets no
                    // click spec. Only an idle button gets the delegate action with tag 96.
                    boolean loading = primary.isLoading;
                    boolean enabled = !loading;
                    ToggleStyle state = loading ? ToggleStyle.LOADING : ToggleStyle.DEFAULT;
                    ButtonActionSpec primaryClick;
                    if (loading) {
                        primaryClick = null;
                    } else {
                        ActionLambda action = ActionLambda.create(this, delegate, 96);
                        primaryClick = new ButtonActionSpec(null, null, action);
                    }
                    ButtonSize size = ButtonSize.NORMAL;
                    buttons.add(new PrimaryButtonComponent(buttonSession, null, primaryClick, buttonStyle, size, state, scheme, text,
                            description, enabled));
                }
                if (expected.equals(secondary.displayFlag)) {
                    ComponentBox buttonStyle = TestKeys.withTestKey(
                            FlexStyles.flex(SizeStyles.heightPercent(emptyStyle, 100.0F), null, flexGrow, null, null), secondary.testKey);
                    String text = secondary.text;
                    String description = secondary.description;
                    MigColorScheme scheme = colorScheme;
                    boolean loading = secondary.isLoading;
                    boolean enabled = !loading;
                    ToggleStyle state = loading ? ToggleStyle.LOADING : ToggleStyle.DEFAULT;
                    if (!loading) {
                        // Same rule as the primary button: this action uses tag 97 and is attached
                        // only when the button is not loading.
                        ActionLambda action = ActionLambda.create(this, delegate, 97);
                        secondaryClick = new ButtonActionSpec(null, null, action);
                    }
                    ButtonSize size = ButtonSize.NORMAL;
                    ButtonVariant variant = ButtonVariant.DEFAULT;
                    buttons.add(new SecondaryButtonComponent(null, null, secondaryClick, buttonStyle, size, state, variant, scheme, text,
                            description, Integer.MIN_VALUE, enabled));
                }
                children.add(new ColumnComponent(buttonsStyle, buttonsGap, null, null, null, null, buttonsJustify, null, null, buttons,
                        false));
            }
            content = new ComponentResult(fullStyle, null, null, null, null, justifyContent, null, null, children, false);
        }
        // The root is full width with a 100dp minimum height, 15dp padding on one axis and 5dp on
        // the other.
        ComponentBox rootStyle = HeightStyles.minHeightDp(SizeStyles.widthPercent(emptyStyle, 100.0F), 100);
        long verticalPadding = Dimens.dp(5);
        ComponentBox paddedStyle = PaddingStyles.padding(rootStyle, Dimens.dp(15), verticalPadding);
        ArrayList rootChildren = CollectionFactory.newArrayList();
        Boolean online = isOnline;
        Long lastActive = lastActiveTime;
        // isOnline true takes priority, giving ACTIVE_NOW. Otherwise a non-null lastActiveTime
        // gives RECENTLY_ACTIVE, and both null gives NONE. For example, isOnline null with
        // lastActiveTime set gives RECENTLY_ACTIVE.
        OverflowMode presence = BooleanUtils2.isTrue(online) ? OverflowMode.ACTIVE_NOW
                : lastActive != null ? OverflowMode.RECENTLY_ACTIVE : OverflowMode.NONE;
        boolean storyRing = showActiveStatus;
        ComponentBox avatarStyle;
        // With showActiveStatus on, the avatar style gets a click handler (tag 146) and a content
        // description. That description is built from contact.name with a resource picked by
        // hasUnread, so contact must be non-null here.
        if (storyRing) {
            ComponentBox clickableStyle = ClickStyles.onClick(emptyStyle, CloseFriendsFeedLambda.create(this, 146));
            int descriptionRes = hasUnread ? 2132030284 : 2132030349;
            avatarStyle = ComponentHelpers.withContentDescription(clickableStyle, context, contact.name, descriptionRes);
        } else {
            avatarStyle = null;
        }
        Alignment3 alignItems = Alignment3.CENTER;
        Alignment2 justifyContent = Alignment2.FLEX_START;
        // The avatar column is fixed at 90dp wide and full height, and it cannot shrink, so the
        // content area takes the remaining width.
        ComponentBox avatarColumnStyle = DimensionStyles.widthDp(
                SizeStyles.heightPercent(FlexStyles.flex(emptyStyle, null, null, FlexDefaults.shrinkZero(), null), 100.0F), 90);
        ArrayList avatarChildren = CollectionFactory.newArrayList();
        ImmutableList userKeys = ImmutableList.of(userKey);
        MigColorScheme scheme = colorScheme;
        AvatarSize avatarSize = AvatarSizes.HEADER;
        // The ring color is 0 when active status is off; otherwise it is taken from the scheme,
        // chosen by hasUnread.
        int ringColor = !storyRing ? 0 : hasUnread ? StoryRingColor.RingRead.getColor(scheme) : StoryRingColor.RingUnread.getColor(scheme);
        CloseFriendsFeedLambda avatarAction = CloseFriendsFeedLambda.create(this, 145);
        // This avatar click (tag 145) is attached whether or not the ring styling from
        // showActiveStatus is present.
        ButtonActionSpec avatarClick = new ButtonActionSpec(null, null, avatarAction);
        ImmutableList badges = ImmutableList.of();
        AvatarShape shape = AvatarShape.CIRCULAR;
        OverflowMode secondaryPresence = OverflowMode.NONE;
        avatarChildren.add(new AvatarComponent3(session, avatarClick, avatarStyle, avatarSize, shape, shape, presence, secondaryPresence,
                scheme, null, userKeys, badges, lastActive, ringColor, false, false));
        rootChildren.add(new ColumnComponent(avatarColumnStyle, null, null, null, null, alignItems, justifyContent, null, null,
                avatarChildren, false));
        // The content is added after the avatar column, so the avatar always comes first.
        rootChildren.add(content);
        return new ColumnComponent(paddedStyle, null, null, null, null, null, null, null, null, rootChildren, false);
    }
}
