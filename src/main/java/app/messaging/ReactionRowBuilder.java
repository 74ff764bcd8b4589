/*
 * Provides three bodies behind one two-argument lambda class, chosen by lambdaType. Type 0 builds
 * one reaction row for a quicksnap archive: an avatar with an optional presence badge and reaction
 * pill, the reactor's name, and reply buttons. Its click behaviour depends on the reaction and the
 * detail state. Type 1 takes a gallery media item and a number and, when arcade arguments are
 * captured, posts a GalleryUploadTask to a handler. Any other type hands the captured values to
 * GalleryRequestHelper.render with a Composer. Type 0 returns the built column, and the other
 * types return Unit.INSTANCE.
 */
package app.messaging;

import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReaction;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ReactionRowBuilder extends LambdaBase implements SuspendFunction2 {
    public final int lambdaType;
    /**
     * firstCapture is cast to ReactionDetailState in type 0, to ArcadeArgs in type 1 and to
     * SuspendFunction2 otherwise. Callers must pass the object that matches lambdaType, or the
     * cast throws ClassCastException.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * intCapture is the row position for type 0, an int forwarded to the upload task for type 1,
     * and the base of the changed flags otherwise.
     */
    public final int intCapture;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ReactionRowBuilder(Object archiveDisplayViewModel, Object errorBoundaryKey, Object errorFallback, int value, int lambdaType, boolean firstFlag, boolean secondFlag) {
        super(2);
        this.lambdaType = lambdaType;
        this.firstCapture = archiveDisplayViewModel;
        this.secondCapture = errorBoundaryKey;
        this.thirdCapture = errorFallback;
        this.intCapture = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Several lambdas share this class; lambdaType selects the body.
        switch (lambdaType) {
            case 0:
                {
                    ActionContext2 context = (ActionContext2) p1;
                    MsgrQuicksnapArchiveReaction reaction = (MsgrQuicksnapArchiveReaction) p2;
                    // argsValid is true when both arguments are non-null. It is reused below as
                    // the expected presence result and for several text flags.
                    boolean argsValid = BooleanUtils2.areNotNull(context, reaction);
                    ReactionDetailState state = (ReactionDetailState) firstCapture;
                    boolean effectFlag = secondFlag;
                    int position = intCapture;
                    boolean showBadge = firstFlag;
                    PresenceManager presenceManager = (PresenceManager) secondCapture;
                    MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) thirdCapture;
                    String archiveId = archive.clientMutationId;
                    String mediaId = archive.quicksnapMedia.mediaId;
                    long rowHeight = ReactionDetailState.ROW_HEIGHT;
                    AvatarComponent avatar = ReactionDetailState.createAvatar(context, reaction, context.toPixels(Dimens.avatarSize()));
                    String name = reaction.reactorName;
                    // A missing reactor name is shown as an empty string rather than null.
                    if (name == null) {
                        name = "";
                    }
                    String reactorId = reaction.reactorId;
                    Number parsedReactorId = ParseUtils.toLongOrNull(reactorId);
                    // hasReactorId is 1 only when reactorId parses as a long and is nonzero. An id
                    // of "0" or a non-numeric id gives 0.
                    int hasReactorId;
                    if (parsedReactorId != null) {
                        long longValue = parsedReactorId.longValue();
                        hasReactorId = 1;
                        if (longValue == 0L) {
                            hasReactorId = 0;
                        }
                    } else {
                        hasReactorId = 0;
                    }
                    Long parsedArchiveId = ParseUtils.toLongOrNull(archiveId);
                    String viewerId = state.viewer.viewerId;
                    ReactionMutationRequest request = new ReactionMutationRequest(null, parsedArchiveId, viewerId);
                    ActionTag tag = new ActionTag(141);
                    // Reactions whose reactorId starts with "pending_reactor:" get no click action
                    // and, further down, no action buttons.
                    boolean isPending = StringUtils2.startsWith(reaction.reactorId, "pending_reactor:");
                    LambdaBase clickAction;
                    if (!isPending) {
                        // The row opens the profile when that is allowed and the id is usable.
                        // Otherwise it uses ReactionActionLambda when quicksnap reply is off. With
                        // reply on and no usable profile id, the row is not clickable.
                        if (state.canOpenProfiles && hasReactorId != 0) {
                            clickAction = new ReactorClickAction(request, tag, state, reaction, archiveId, mediaId, 0);
                        } else if (!state.quicksnapReplyEnabled) {
                            clickAction = new ReactionActionLambda(11, request, tag, state, reaction);
                        } else {
                            clickAction = null;
                        }
                    } else {
                        clickAction = null;
                    }
                    ComponentBoxRoot rootBox = ComponentBox.ROOT;
                    ComponentBox paddedBox = SizingHelpers.withMargins(FillModifiers.fillMaxWidth(rootBox), PaddingModifier.horizontal(ReactionDetailState.HORIZONTAL_PADDING), ReactionDetailState.VERTICAL_PADDING);
                    // Only a clickable row gets the ripple background and click wrapper, while
                    // ReactionRowEffect is attached in both cases with the captured position.
                    ComponentBox rowBox = ColumnFactory.withEffect(clickAction != null ? BackgroundBuilder.clickable(BackgroundBuilder.then(StringResolver.rippleBackground(context), paddedBox), new ClickHandlerWrapper(clickAction, 30)) : paddedBox,
                            new ReactionRowEffect(state, position, 2, effectFlag), 0.0F, 0.0F);
                    Alignment3 center = Alignment3.CENTER;
                    ArrayList list = CollectionFactory.newArrayList();
                    ArrayList avatarChildren = InternalHelpers.singletonArrayList(avatar);
                    // The badge needs badge info, a usable id, showBadge and a presence manager.
                    // hasReactorId is tested before parseLong, so the id parsed here is already
                    // known to be numeric. The presence result must equal argsValid, which for
                    // non-null arguments means the reactor is active.
                    if (reaction.badgeInfo != null && hasReactorId != 0 && showBadge && presenceManager != null && presenceManager.isActive(state.userKey, ConversionHelpers.parseLong(reactorId)) == argsValid) {
                        ViewHelpers.addDrawableItem(StringResolver.getDrawable(context, 2132542532), BundleReader.circleClip(BoxBuilder.positionAbsolute(UiFactory.size(rootBox, ReactionDetailState.BADGE_SIZE))), avatarChildren);
                    }
                    // The reaction pill is added only for non-empty reaction text, and it is
                    // layered over the avatar through absolute positioning.
                    if (reaction.reactionText().length() > 0) {
                        Alignment2 verticalCenter = Alignment2.CENTER;
                        long pillSize = ReactionDetailState.PILL_SIZE;
                        ComponentBox pillBox = AccessibilityModifiers.withContentDescription(UiFactory.size(rootBox, pillSize), reaction.reactionText());
                        MigColorScheme scheme = state.colorScheme;
                        // Using half the pill size as the corner radius makes the square pill
                        // round; a 24 px pill gets radius 12.
                        float radius = context.toPixels(pillSize) / 2;
                        ComponentBox pillBackground = ModifierExtensions.addPadding(BoxBuilder.positionAbsolute(BackgroundBuilder.then(BackgroundModifiers.roundedBackground(ButtonColor.SECONDARY_BUTTON_ENABLED, scheme, radius), pillBox)),
                                SizingHelpers.defaultPadding());
                        ArrayList pillChildren = CollectionFactory.newArrayList();
                        String text = reaction.reactionText();
                        TextStyle2 style = TextStyle2.META_1;
                        TextColor colorRole = TextColor.PRIMARY;
                        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                        FontFamily font = Fonts.DEFAULT;
                        Alignment6 verticalGravity = Alignment6.TOP;
                        pillChildren.add(new TextComponent(alignment, truncateAt, font, null, null, null, verticalGravity, colorRole, null, style, scheme, null, null,
                                text, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, argsValid, false, argsValid,
                                false, false, false, false));
                        avatarChildren.add(new ComponentResult(pillBackground, null, null, null, center, verticalCenter, null, null, pillChildren, false));
                    }
                    list.add(new ComponentResult(rootBox, null, null, null, null, null, null, null, avatarChildren, false));
                    TextStyle2 style = TextStyle2.BODY_1;
                    MigColorScheme scheme = state.colorScheme;
                    TextColor colorRole = TextColor.PRIMARY;
                    // The name takes the remaining row width through flex weight 1 and carries a
                    // test key built from the reaction text.
                    ComponentBox nameBox = BackgroundBuilder.withTestKey(SpacingHelpers.padding(BoxBuilder.flex(rootBox, null, 1.0F, null, null), ReactionDetailState.NAME_PADDING),
                            StringConcat.concat("quicksnap-archive-reaction-", reaction.reactionText()));
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    FontFamily font = Fonts.DEFAULT;
                    Alignment6 verticalGravity = Alignment6.TOP;
                    list.add(new TextComponent(alignment, truncateAt, font, null, nameBox, null, verticalGravity, colorRole, null, style, scheme, null, null, name,
                            null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, argsValid, false, argsValid, false,
                            false, false, false));
                    // With reply enabled and the reaction not pending, the quicksnap icon button
                    // is added and then the message button. With reply disabled and not pending,
                    // only the message button is added. Pending rows add neither.
                    actions: {
                        if (state.quicksnapReplyEnabled) {
                            if (isPending) {
                                break actions;
                            }
                            Alignment2 verticalCenter = Alignment2.CENTER;
                            ComponentBox iconBox = IconHelpers.iconContainer(rootBox);
                            float radius = context.toPixels(Dimens.buttonRadius());
                            // The quicksnap button's click behaviour comes from
                            // ReactionClickModifiers, which receives the state and this reaction.
                            ComponentBox replyBox = ReactionClickModifiers.create(SpacingHelpers.padding(BackgroundBuilder.then(BackgroundModifiers.roundedBackground(ButtonColor.SECONDARY_BUTTON_ENABLED, scheme, radius), iconBox),
                                    ReactionDetailState.ACTION_PADDING), state, reaction, 159);
                            ArrayList iconChildren = CollectionFactory.newArrayList();
                            IconHelpers.addIcon(IconType.QUICKSNAP, IconSize.SIZE_24, null, scheme, iconChildren);
                            list.add(new ComponentResult(replyBox, null, null, null, center, verticalCenter, null, null, iconChildren, false));
                        } else if (isPending) {
                            break actions;
                        }
                        IconType messageIcon = IconType.MESSAGE;
                        IconSize iconSize = IconSize.SIZE_32;
                        String label = StringResolver.getString(context, 2132030549);
                        // The message button's click runs ReplyClickAction with this reaction and
                        // state.
                        ReplyClickAction replyAction = new ReplyClickAction(reaction, state, 98);
                        ClickHandlerHolder clickHandler = new ClickHandlerHolder(null, null, replyAction);
                        ComponentBox buttonBox = SpacingHelpers.padding(rootBox, ReactionDetailState.ACTION_PADDING);
                        ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
                        ButtonEmphasis buttonType = ButtonEmphasis.PRIMARY;
                        list.add(new IconButtonComponent(messageIcon, iconSize, clickHandler, null, buttonBox, null, null, null, buttonType, buttonStyle, null, scheme, label, argsValid));
                    }
                    // The row column centres its children and wraps them in rowBox, so the click
                    // wrapper and effect apply to the whole row.
                    return new ColumnComponent(rowBox, null, null, null, null, center, null, null, null, list, false);
                }
            case 1:
                {
                    GalleryMediaItem item = (GalleryMediaItem) p1;
                    // p2 is converted to a long, which the upload task receives alongside the
                    // captured values.
                    long longValue = CollectionFactory.toLong(p2);
                    Preconditions2.checkNotNull(item);
                    ArcadeArgs arcadeArgs = (ArcadeArgs) firstCapture;
                    // With no ArcadeArgs captured, nothing is posted and the call just returns
                    // Unit.
                    if (arcadeArgs != null) {
                        Handler handler = CollectionFactory.mainHandler();
                        GalleryMediaItem sourceItem = (GalleryMediaItem) secondCapture;
                        GalleryItem galleryItem = (GalleryItem) thirdCapture;
                        int value = intCapture;
                        boolean first = firstFlag;
                        boolean second = secondFlag;
                        // The task is posted to the handler rather than run here, so it executes
                        // after invoke has returned, on that handler's thread.
                        handler.post(new GalleryUploadTask(arcadeArgs, sourceItem, item, galleryItem, value, longValue, first, second));
                    }
                    break;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    DrawableFactory.asInt(p2);
                    DetailsState detailsState = (DetailsState) secondCapture;
                    boolean second = secondFlag;
                    boolean first = firstFlag;
                    SuspendFunction2 content = (SuspendFunction2) firstCapture;
                    // ORing 1 into intCapture sets its lowest bit before ChangeFlags converts it.
                    // The two flags reach render in second-then-first order.
                    GalleryRequestHelper.render(composer, detailsState, (Function1) thirdCapture, content, ChangeFlags.changedFlags(intCapture | 1), second, first);
                    break;
                }
        }
        // Types other than 0 reach this line, so only type 0 returns a component.
        return Unit.INSTANCE;
    }
}
