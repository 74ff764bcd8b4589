/*
 * Builds one friend-request card for a horizontal scroller. The card holds a header row, an
 * optional action button and an optional close button, wrapped in a tagged card box that gets its
 * background from the color scheme and a resolved corner radius and spacing. The header holds the
 * participant's avatar with a presence overlay, the display name, and a column with an optional
 * small profile image and the formatted subtitle. Callers assign the public fields before render
 * runs; render only reads them. getPresenceState is consulted twice: once for the avatar overlay
 * and once to decide whether the title gets extra spacing.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class FriendRequestHScrollComponent extends BaseComponent {

    /**
     * One static spec, built at class load and passed unchanged into every card's avatar
     * component.
     */
    public static final AvatarSpec AVATAR_SPEC = new AvatarSpec(
            3.0f,
            3.0f,
            12.0f,
            54.0f,
            3.0f,
            12,
            70,
            22,
            30,
            46
    );
    /**
     * Assigned by the caller before rendering. render dereferences model, colorScheme and
     * userSession without null checks, so those three must be set first. The dispatch lambdas
     * below receive this, so they can reach every field here.
     */
    public int position;
    public ActionTarget model;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public EventHandler5 eventHandler;
    public SuspendFunction2 acceptAction;
    public SuspendFunction2 rejectAction;
    public Function3 callback;
    public boolean showCloseButton;
    public boolean showSubtitle;
    public HScrollState hscrollState;

    // Presence is only reported when the config flag is enabled for the session.
    private final OverflowMode getPresenceState() {
        // The prefetch runs before the flag check, so it happens even when presence is turned off.
        ProviderFactory2.prefetch(163910);
        // With the flag off, the result is NONE whatever the model says.
        if (!CoroutineUtils.isFlagSet(ProviderFactory.getConfigContext(userSession), 72342522168552374L)) {
            return OverflowMode.NONE;
        }
        // An active flag wins over a last-active time. With activeFlag true and lastActiveTime
        // set, the result is ACTIVE_NOW, not RECENTLY_ACTIVE.
        if (TraceUtils.isTrueEquals(model.activeFlag)) {
            return OverflowMode.ACTIVE_NOW;
        }
        // For example, activeFlag false with lastActiveTime 1000 gives RECENTLY_ACTIVE. Both unset
        // gives NONE.
        return model.lastActiveTime != null ? OverflowMode.RECENTLY_ACTIVE : OverflowMode.NONE;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        // Argument check on the context (index 0) before any of it is used.
        Preconditions2.checkArgumentAt(componentContext, 0);
        FbUserSession session = userSession;

        // The root box starts as a padded default box. Two dispatch lambdas, cases 117 and 118,
        // are layered onto it, each bound to this and the captured session.
        ComponentBox rootBox = ColumnFactory.withEnd(
                ColumnFactory.lastNonNone(
                        BoxUtils.createBoxPadded(ComponentBox.DEFAULT, DimensionHelpers.getMediumDimension()),
                        DispatchLambda7.create(this, session, 117),
                        0.0f,
                        0.0f),
                DispatchLambda7.create(this, session, 118),
                0.0f,
                0.0f);
        ArrayList rootChildren = CollectionFactory.newArrayList();

        // The header row gets a SMALL lower bound, so short content does not collapse it.
        ComponentBox headerBox = DimensionHelpers.withLowerBound(ComponentBox.DEFAULT, SizeEnum.SMALL);
        ArrayList headerChildren = CollectionFactory.newArrayList();
        // Presence state for the avatar overlay. The second overlay slot below is fixed at NONE.
        OverflowMode presenceState = getPresenceState();

        FbUserSession avatarSession = userSession;
        ActionTarget target = model;
        // The avatar shows a single participant wrapped from the model's participant id.
        ImmutableList participants = ImmutableList.of(ContextUtil.wrapParticipant(target.participantId));
        MigColorScheme avatarScheme = colorScheme;
        Long lastActiveTime = target.lastActiveTime;
        // The same spacing resource is applied twice, first through variant A and then through
        // variant B, on a centered box.
        ComponentBox avatarBox = ResourceModifiers.applyCachedSpacingB(
                ResourceModifiers.applyCachedSpacingA(
                        BoxBuilder.withAlignment(ComponentBox.DEFAULT, Alignment3.CENTER),
                        componentContext,
                        2132410441),
                componentContext,
                2132410441);
        ImmutableList badges = ImmutableList.of();
        // The avatar is added first, so it leads the header row ahead of the title and the
        // subtitle column.
        headerChildren.add(new AvatarComponent3(
                avatarSession,
                null,
                avatarBox,
                AVATAR_SPEC,
                ImageShape.CIRCULAR,
                ImageShape.CIRCULAR,
                presenceState,
                OverflowMode.NONE,
                avatarScheme,
                null,
                participants,
                badges,
                lastActiveTime,
                0,
                false,
                false
        ));

        // Recomputed here rather than reusing presenceState. NONE comes back both for a user with
        // no activity and when the config flag is off; in both cases the title gets extra spacing,
        // and otherwise the spacing argument is null.
        boolean isOffline = CollectionFactory.areEqual(getPresenceState(), OverflowMode.NONE);
        String displayName = model.displayName;
        MigColorScheme titleScheme = colorScheme;
        ComponentBox titleBox = BoxUtils.createSizedBox(
                BoxBuilder.withAlignment(ComponentBox.DEFAULT, Alignment3.CENTER),
                isOffline ? SpacingFactory.getSpacing(componentContext) : null);
        // The title is a single line in primary color and TITLE_2 style, truncated with an
        // ellipsis at the end.
        headerChildren.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT_FONT,
                null,
                titleBox,
                null,
                VerticalAlignment.TOP,
                TextColor.PRIMARY,
                null,
                TextStyle2.TITLE_2,
                titleScheme,
                null,
                null,
                displayName,
                null,
                null,
                1.0f,
                0f,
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
        ));

        ArrayList subtitleChildren = CollectionFactory.newArrayList();
        // Only the small profile image depends on showSubtitle. The subtitle text below is added
        // in every case.
        if (showSubtitle) {
            ImageSource4 imageSource = ImageSourceFactory.createSource(model.avatarSource);
            FbUserSession imageSession = userSession;
            MigColorScheme imageScheme = colorScheme;
            Float imageSize = Float.valueOf(16.0f);
            // Black at alpha 1 out of 255, an almost fully transparent overlay.
            int overlayColor = Color.argb(1, 0, 0, 0);
            ComponentBox imageBox = BoxBuilder.withBounds(
                    BoxUtils.withMargin(
                            ModifierHelpers.applySelected(ComponentBox.DEFAULT, false),
                            Dimension2.fromSize(SizeEnum.XXSMALL)),
                    null,
                    null,
                    0.0f,
                    null);
            subtitleChildren.add(new ProfileImageComponent(
                    imageSession,
                    imageBox,
                    imageScheme,
                    imageSource,
                    imageSize,
                    null,
                    null,
                    null,
                    2,
                    -1,
                    overlayColor,
                    false,
                    false
            ));
        }

        SubtitleFormatter subtitleFormatter = SubtitleFormatter.INSTANCE;
        RenderContext renderContext = componentContext.renderContext;
        Context context = renderContext.androidContext;
        // The subtitle string comes from the formatter, using the Android context held by the
        // render context, the session and the model.
        String subtitle = subtitleFormatter.format(context, userSession, model);
        MigColorScheme subtitleScheme = colorScheme;
        // Secondary color and BODY_2 style, single line, ellipsized at the end.
        subtitleChildren.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT_FONT,
                null,
                null,
                null,
                VerticalAlignment.TOP,
                TextColor.SECONDARY,
                null,
                TextStyle2.BODY_2,
                subtitleScheme,
                null,
                null,
                subtitle,
                null,
                null,
                1.0f,
                0f,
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
        ));

        // A centered column holding the optional image and then the subtitle text, placed after
        // the title in the header.
        headerChildren.add(new ColumnComponent(
                ComponentBox.DEFAULT,
                null,
                null,
                null,
                null,
                Alignment3.CENTER,
                Alignment2.CENTER,
                null,
                null,
                subtitleChildren,
                false
        ));

        rootChildren.add(new ComponentResult(
                headerBox,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                headerChildren,
                false
        ));

        // The button appears only when requestType is not UNSET. A value of 0 or 1 picks a
        // resolved string label. A value of 2 still adds the button, with an empty label. Any
        // other value throws the error built by CoroutineUtils.createError.
        Number requestType = model.requestType;
        if (requestType != LazyMode.UNSET) {
            MigColorScheme buttonScheme = colorScheme;
            String buttonText;
            int type = requestType.intValue();
            if (type == 0) {
                buttonText = StringResolver.resolveString(componentContext, 2132023955);
            } else if (type == 1) {
                buttonText = StringResolver.resolveString(componentContext, 2132023913);
            } else if (type == 2) {
                buttonText = "";
            } else {
                throw CoroutineUtils.createError();
            }

            // The click handler is dispatch case 22, bound to this.
            InboxActionLambda buttonLambda = InboxActionLambda.forCase(this, 22);
            ButtonActionSpec buttonAction = new ButtonActionSpec(null, null, buttonLambda);
            rootChildren.add(new ButtonComponent7(buttonAction, null, buttonScheme, buttonText, true));
        }

        if (showCloseButton) {
            // The builder is set up in this order and then committed through commitStyle and
            // commitLayout before it is added to rootChildren. Its click handler is dispatch case
            // 23.
            ActionSheetBuilder closeButton = ActionSheetFactory2.create(renderContext);
            closeButton.setUserSession(userSession);
            closeButton.setIcon(IconType.CROSS);
            closeButton.applyDefaults();
            closeButton.setColorScheme(colorScheme);
            DrawableFactory.applyResourceScale(closeButton, componentContext, 2132023931);
            closeButton.setTransparency(ActionSheetFlag.TRANSPARENT_ENABLED);
            InboxActionLambda closeLambda = InboxActionLambda.forCase(this, 23);
            closeButton.setClickHandler(new ButtonActionSpec(null, null, closeLambda));
            closeButton.commitStyle();
            closeButton.commitLayout();
            BuilderHelpers.addBuiltTo(closeButton, rootChildren);
        }

        // The root column stacks the header, the optional button and the optional close button,
        // aligned FLEX_START.
        ComponentResult content = new ComponentResult(
                rootBox,
                null,
                null,
                null,
                null,
                Alignment2.FLEX_START,
                null,
                null,
                rootChildren,
                false
        );

        long cornerRadius = StringResolver.resolveLong(componentContext);
        int backgroundColor = colorScheme.getMessageBubbleColor();
        long spacingValue = SpacingFactory.getSpacingValue();

        // The card box carries dispatch case 24, bound to this, and the tag
        // "friend_request_hscroll_card".
        ComponentBox cardBox = ModifierHelpers.withTag(
                InboxActionLambda.wrapLambda(
                        ResourceModifiers.applyCachedSpacingB(ComponentBox.DEFAULT, componentContext, 2132410470),
                        this,
                        24),
                "friend_request_hscroll_card");
        // The content column is not passed directly; it is wrapped in dispatch case 25 and handed
        // over together with the background color, corner radius and spacing.
        return ComponentBuilderHelper.create(
                componentContext,
                cardBox,
                InboxActionLambda.forCase(content, 25),
                backgroundColor,
                cornerRadius,
                spacingValue);
    }
}
