/*
 * Builds one story tile and handles its events. onCreateLayout reads the props and the pressed
 * flag from state, then builds a list of optional overlays, adding null for any that do not apply:
 * reaction stack, story ring, avatar, bottom gradient, name label, score label and unread badge.
 * It returns a root container holding the card thumbnail, a darkening press layer and then the
 * non-null overlays. The root style registers touch, click, visibility and full-impression
 * handlers, and dispatchOnEvent routes them by event id. Touch events go through
 * updatePressedState, which changes the state that sets the press layer's alpha on the next
 * layout. Click, view and dismiss events are passed to the action handler or impression tracker
 * props only when those are non-null.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.model.cards.MontageMessageReaction;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class MontageItemComponent extends BaseComponent2 {
    /**
     * Colour stops for the 60px gradient overlay that is built only when its config flag is on.
     */
    public static final int[] gradientColors = {0, 2130706432};
    /**
     * Tile height in pixels. It sets the thumbnail and press-layer height, makes the name label
     * half as tall, and places the reaction stack 80% of the way down.
     */
    @com.facebook.litho.annotations.Comparable(type = 1)
    @Prop(resType = ResType.NONE)
    public double height;
    /**
     * Used as the root padding and added twice to each root dimension. It is also summed with
     * tilePadding to get the inset for the ring, avatar, labels and badge.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int innerTilePadding;
    /**
     * Prop, separate from the state's pressed flag; while true the unread badge is not built at
     * all. The constructor defaults it to false.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isPressed;
    /**
     * May be null; every dispatch path that uses it checks for null first.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MontageActionHandler2 actionHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int tilePadding;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    /**
     * Tile width in pixels. It also limits the name label's width after the paddings are
     * subtracted.
     */
    @com.facebook.litho.annotations.Comparable(type = 1)
    @Prop(resType = ResType.NONE)
    public double width;
    /**
     * Only read in dispatchOnEvent, where it is passed unchanged to onCardViewed.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public HashMap viewerMap;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MontageItemModel viewModelItem;
    /**
     * May be null; view and dismiss events are logged through it only when it is set.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImpressionTracker2 montageListener;

    public MontageItemComponent() {
        super("MontageItemComponent");
        this.isPressed = false;
    }

    /**
     * Queues a state update only when the context has a state container, so calls made outside a
     * stateful context do nothing. The payload carries the new pressed value z plus a second false
     * flag, at index 0.
     */
    public static void updatePressedState(ComponentContext componentContext, boolean z) {
        if (componentContext.stateContainer != null) {
            componentContext.updateState(ComponentHelpers.stateUpdate(new Object[]{Boolean.valueOf(z), Boolean.valueOf(false)}, 0), MontageItemComponent.class, "updateState:MontageItemComponent.updatePressedState");
        }
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        // The state's pressed flag (z3) only controls the press layer's alpha, while the isPressed
        // prop (z2) only controls the badge.
        MontageItemState montageItemState = (MontageItemState) InternalHelpers.getStateHandler(componentContext).getState();
        MontageItemModel montageItemModel = this.viewModelItem;
        double d = this.width;
        double d2 = this.height;
        int i = this.innerTilePadding;
        int i2 = this.tilePadding;
        MigColorScheme migColorScheme = this.colorScheme;
        FbUserSession fbUserSession = this.userSession;
        boolean z2 = this.isPressed;
        boolean z3 = montageItemState.pressed;
        MontageNameResolver nameResolver = (MontageNameResolver) ServiceLocator2.getService(115017);
        FbSharedPreferences fbSharedPreferences = RuntimeHelpers.getSharedPreferences();
        ServiceLocator2.getService(147816);
        ServiceLocator3.getService(116248);
        ServiceLocator5.getService(114967);
        LazyProvider6 lazyTileConfig = LazyProvider6.of(147784);
        LazyProvider6 lazyReactionsConfig = LazyProvider6.of(147643);
        ServiceLocator4.getService(fbUserSession, CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340507829082255L) ? 148988 : 147611);
        // Debug preference, defaulting to false, that enables the "Bucket Score" label.
        boolean showBucketScore = fbSharedPreferences.getBoolean(PrefKeys.SHOW_BUCKET_SCORE, false);
        // Optional overlays; null entries are skipped when the children are assembled.
        AbstractCollection overlays = JavaHelpers.newArrayList();
        // Every style chain below starts from this empty style.
        ComponentBox baseStyle = ComponentBox.EMPTY;
        // The reaction overlay is considered only for the user's own bucket, and only when both
        // the flag from the reactions config and the mobile config switch are on; otherwise
        // nothing is added for this slot.
        if (montageItemModel.bucketType == BucketType.MY_MONTAGE
                && ((StoryFlag) ServiceLocator7.getService(((MemberLoader) lazyReactionsConfig.get()).loader)).isEnabled()
                && CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72343080514171660L)) {
            MemberLoader memberLoader = (MemberLoader) lazyReactionsConfig.get();
            // A hidden card state suppresses the stack, but a null entry is still added below.
            boolean showReactions = !((CardState) ServiceLocator4.getService(fbUserSession, 83898)).hidden;
            ComponentResult reactionStack = null;
            if (showReactions) {
                MontageBucketPreview bucketPreview = montageItemModel.preview;
                if (bucketPreview != null) {
                    ReactionMultimap reactions = bucketPreview.card.getViewerReactions();
                    if (!reactions.isEmpty()) {
                        Collection reactionValues = reactions.getValues();
                        // Collects only the reaction value of each viewer reaction; the stack is
                        // skipped if none remain.
                        ArrayList reactionList = CollectionFactory.sizedFor(reactionValues);
                        Iterator reactionIterator = reactionValues.iterator();
                        while (reactionIterator.hasNext()) {
                            reactionList.add(((MontageMessageReaction) RuntimeHelpers.nextValue(reactionIterator)).reaction);
                        }
                        if (!reactionList.isEmpty()) {
                            boolean reactionsEnabled = memberLoader.isEnabledFor(fbUserSession);
                            // The outer box is absolute and fills the tile; width and height are
                            // passed as raw double bits.
                            ComponentBox stackStyle = LayoutStyles.matchParent(LayoutStyles.absolute(BoxUtils.height(BoxUtils.width(baseStyle, Double.doubleToRawLongBits(d)),
                                    Double.doubleToRawLongBits(d2))));
                            ArrayList stackChildren = JavaHelpers.newArrayList();
                            // Pushes the stack down by 80% of the tile height. For example, a
                            // height of 200 gives a top margin of 160px, so the reactions sit in
                            // the bottom fifth.
                            ComponentBox innerStyle = BoxUtils.marginTop(baseStyle, Dimension2.fromFloat((float) (0.800000011920929 * d2)));
                            ArrayList innerChildren = JavaHelpers.newArrayList();
                            innerChildren.add(new ReactionStackComponent(fbUserSession, reactionList, true, false, true, reactionsEnabled));
                            stackChildren.add(new ComponentResult(innerStyle, null, null, null, null, null, null, null, innerChildren, false));
                            reactionStack = new ComponentResult(stackStyle, null, null, null, null, null, null, null, stackChildren, false);
                        }
                    }
                }
            }
            overlays.add(reactionStack);
        }
        MontageBucketPreview preview = montageItemModel.preview;
        ComponentResult ringResult = null;
        // The ring is drawn only around the user's own bucket when it has cards; its colour comes
        // from the preview state with a false flag.
        if (preview != null && preview.isMine && preview.hasCards()) {
            int[] ringColors = {preview.getPreviewState(fbUserSession, false).getRingColor(migColorScheme)};
            // The same dimension resource sets both the stroke width and the square size of the
            // ring box.
            int ringWidth = (int) componentContext.getResources().getDimension(2132410394);
            StoryRingComponent ring = new StoryRingComponent(baseStyle, ringColors, ringWidth);
            Alignment3 ringAlignment = Alignment3.CENTER;
            ComponentBox ringStyle = BoxUtils.setHeight(BoxUtils.setWidth(LayoutStyles.absolute(baseStyle), StringResolver.getDimension(componentContext, 2132410394)), StringResolver.getDimension(componentContext, 2132410394));
            // The inset is innerTilePadding plus tilePadding and is used for both offsets. For
            // example, 4 and 8 put the ring 12px from the top and start.
            long ringOffset = Double.doubleToRawLongBits((float) (i + i2));
            ComponentBox ringPosition = LayoutStyles.offset(ringStyle, Dimension2.fromPacked(ringOffset), Dimension2.fromPacked(ringOffset));
            ArrayList ringChildren = ProviderFactory.listOf(ring);
            ringResult = new ComponentResult(ringPosition, null, null, ringAlignment, ringAlignment, null, null, null, ringChildren, false);
        }
        overlays.add(ringResult);
        lazyTileConfig.get();
        lazyReactionsConfig.get();
        ComponentResult avatarResult;
        // No avatar without a preview. Otherwise the avatar is built from the preview state
        // fetched with a true flag, so its ring type and colour may differ from the own-bucket
        // ring above.
        if (preview == null) {
            avatarResult = null;
        } else {
            PreviewState previewState = preview.getPreviewState(fbUserSession, true);
            UserKey userKey = preview.userKey;
            ImageSpec imageSpec = ImageDefaults.DEFAULT_SPEC;
            // Active items show the ACTIVE_NOW overflow on the avatar; otherwise it gets no
            // overflow.
            OverflowMode overflowMode = montageItemModel.isActive ? OverflowMode.ACTIVE_NOW : OverflowMode.NONE;
            RingType ringType = previewState.ringType;
            int ringColor = previewState.getRingColor(migColorScheme);
            ImageShape imageShape = ImageShape.CIRCULAR;
            OverflowMode secondaryOverflowMode = OverflowMode.NONE;
            FriendTileComponent avatar = new FriendTileComponent(fbUserSession, null, null, null, imageSpec, imageShape, overflowMode, secondaryOverflowMode, ringType, migColorScheme, userKey, null, null, null,
                    null, null, null, ringColor, false, false);
            Alignment3 avatarAlignment = Alignment3.CENTER;
            // Offset from the top-start corner by the same combined inset as the ring.
            ComponentBox avatarStyle = MarginStyles.topStartOffset(LayoutStyles.absolute(baseStyle), Double.doubleToRawLongBits((float) (i + i2)));
            ArrayList avatarChildren = ProviderFactory.listOf(avatar);
            avatarResult = new ComponentResult(avatarStyle, null, null, avatarAlignment, avatarAlignment, null, null, null, avatarChildren, false);
        }
        overlays.add(avatarResult);
        Alignment2 justifyCenter = Alignment2.CENTER;
        ContainerComponent gradientOverlay;
        // The gradient exists only when this config flag is on; otherwise a null slot is added.
        if (!CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340653858232716L)) {
            gradientOverlay = null;
        } else {
            Alignment2 justifyEnd = Alignment2.FLEX_END;
            // An absolute box stretched over the tile, justified to the end, places the 60px
            // gradient along its far edge.
            ComponentBox gradientStyle = FillStyles.stretch(LayoutStyles.absolute(baseStyle));
            ArrayList gradientChildren = JavaHelpers.newArrayList();
            GradientBuilder gradientBuilder = GradientComponent.create(componentContext);
            gradientBuilder.colors(gradientColors);
            gradientBuilder.heightPx(60.0F);
            gradientChildren.add(gradientBuilder.build());
            ComponentResult gradientBox = new ComponentResult(gradientStyle, null, null, null, null, justifyEnd, null, null, gradientChildren, false);
            ContainerBuilder gradientContainer = ContainerComponent.create(componentContext);
            gradientContainer.wrapInView();
            gradientContainer.content(gradientBox);
            gradientOverlay = MigContainers.build(gradientContainer, migColorScheme);
        }
        overlays.add(gradientOverlay);
        TextComponent nameText = null;
        // Any break out of this block leaves nameText null, so the list gets an empty slot instead
        // of a label.
        nameLabel:
        {
            if (preview != null) {
                Context context = componentContext.context;
                String displayName;
                // The user's own bucket uses a fixed string resource. Other buckets use the
                // preview's display name, and if that is missing, the cached user's first and last
                // name joined by a space.
                if (preview.isMine) {
                    CharSequence text = context.getText(2132030811);
                    displayName = text.toString();
                    if (displayName == null) {
                        break nameLabel;
                    }
                } else {
                    LazyService userCacheService = ServiceLocator4.lazyService(fbUserSession, 65589);
                    displayName = preview.displayName;
                    if (displayName == null) {
                        UserKey ownerKey = preview.userKey;
                        User user = ((UserCache) userCacheService.get()).getUser(ownerKey);
                        // A user who is not in the cache gets no name label.
                        if (user == null) {
                            break nameLabel;
                        }
                        Name name = user.name;
                        displayName = StringConcat.concat(name.firstName, " ", name.lastName);
                    }
                }
                String label = displayName.toString();
                TextBuilder textBuilder = LayoutHelpers.createText(componentContext, migColorScheme, 2132869678);
                textBuilder.textShadow();
                textBuilder.centered();
                textBuilder.noFlexShrink();
                textBuilder.text(label);
                TextVerticalAlign bottomAlign = TextVerticalAlign.BOTTOM;
                textBuilder.component.verticalGravity = bottomAlign;
                // The width limit removes both paddings from each side. For example, width 120,
                // inner 4 and tile 8 give 120 − 8 − 16 = 96px.
                textBuilder.maxWidthPx((float) d - i * 2 - i2 * 2);
                textBuilder.maxLines(3);
                // The label takes the lower half of the tile because its text is aligned to the
                // bottom.
                textBuilder.heightPx((float) d2 * 0.5F);
                // The combined inset is used both as padding on every side and as an extra bottom
                // margin.
                float textPadding = i + i2;
                textBuilder.paddingAllPx(textPadding);
                textBuilder.marginPx(EdgeType.BOTTOM, textPadding);
                // The name label enables alpha logging only under this global flag, whereas the
                // score label below always enables it.
                if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                    textBuilder.enableAlphaLogging();
                }
                nameText = textBuilder.component;
            }
        }
        overlays.add(nameText);
        ComponentResult badgeResult = null;
        TextComponent scoreText;
        // The score label needs the preference to be on and a non-null metadata score on the
        // preview card; every other branch leaves it null.
        if (showBucketScore) {
            if (preview != null) {
                MontageMetadata metadata = preview.card.metadata;
                if (metadata != null) {
                    Number score = metadata.score;
                    if (score != null) {
                        // The label text is "Bucket Score " followed by the score as a float.
                        String scoreLabel = StringConcat.concatFloat("Bucket Score ", score.floatValue());
                        TextBuilder scoreBuilder = LayoutHelpers.createText(componentContext, migColorScheme, 2132869678);
                        scoreBuilder.textShadow();
                        scoreBuilder.centered();
                        scoreBuilder.positionMode(PositionMode.RELATIVE);
                        scoreBuilder.text(scoreLabel);
                        TextVerticalAlign centerAlign = TextVerticalAlign.CENTER;
                        scoreBuilder.component.verticalGravity = centerAlign;
                        float scorePadding = i + i2;
                        scoreBuilder.paddingAllPx(scorePadding);
                        scoreBuilder.marginPx(EdgeType.BOTTOM, scorePadding);
                        scoreBuilder.enableAlphaLogging();
                        scoreText = scoreBuilder.component;
                    } else {
                        scoreText = null;
                    }
                } else {
                    scoreText = null;
                }
            } else {
                scoreText = null;
            }
        } else {
            scoreText = null;
        }
        overlays.add(scoreText);
        // When the isPressed prop is true this block is skipped, and badgeResult keeps its initial
        // null.
        if (!z2) {
            if (preview != null) {
                int unreadCount = preview.unreadCount;
                if (unreadCount != 0) {
                    // Formats the count for the current locale; a count of 0 gives no badge.
                    String countText = StringLocaleUtil.format("%d", JavaHelpers.intArgs(unreadCount));
                    int badgeTextColor = migColorScheme.getBadgeTextColor();
                    int badgeColor = migColorScheme.getBadgeColor();
                    Integer badgeSize = 8;
                    CountBadgeDrawable badge = new CountBadgeDrawable(badgeSize, countText, 10, badgeTextColor, badgeColor);
                    Alignment3 badgeAlignment = Alignment3.CENTER;
                    // Two-digit counts get a wider badge.
                    ComponentBox badgeStyle = StyleUtils.background(badge,
                            MarginStyles.topEndOffset(BoxUtils.setHeight(BoxUtils.setWidth(LayoutStyles.absolute(baseStyle), StringResolver.getDimension(componentContext, unreadCount > 9 ? 2132410432 : 2132410382)),
                            StringResolver.getDimension(componentContext, 2132410382)), Double.doubleToRawLongBits((float) (i + i2))));
                    ArrayList badgeChildren = JavaHelpers.newArrayList();
                    // The child list is empty because the count is drawn entirely by the badge
                    // drawable set as this box's background.
                    badgeResult = new ComponentResult(badgeStyle, null, null, badgeAlignment, badgeAlignment, null, null, null, badgeChildren, false);
                } else {
                    badgeResult = null;
                }
            } else {
                badgeResult = null;
            }
        }
        overlays.add(badgeResult);
        Resources resources = componentContext.getResources();
        int descriptionRes;
        String resolvedName;
        int count;
        // Chooses the content description. Unread previews use one string resource and other cases
        // use another. Both pass the resolved name and unread count, or null and 0 when there is
        // no preview.
        descriptionLabel:
        {
            if (preview != null) {
                boolean isUnread = preview.isUnread;
                descriptionRes = 2132030357;
                if (isUnread) {
                    resolvedName = nameResolver.resolveName(componentContext.context, fbUserSession, preview);
                    count = preview.unreadCount;
                    break descriptionLabel;
                }
            }
            descriptionRes = 2132030284;
            if (preview == null) {
                resolvedName = null;
                count = 0;
            } else {
                resolvedName = nameResolver.resolveName(componentContext.context, fbUserSession, preview);
                count = preview.unreadCount;
            }
        }
        // The chosen resource is formatted with the name and count as arguments and becomes the
        // tile's accessibility description.
        ComponentBox describedStyle = StyleHelpers.contentDescription(baseStyle, CommonHelpers.getString(resources, JavaHelpers.stringIntArgs(resolvedName, count), descriptionRes));
        // These event ids match the cases in dispatchOnEvent: -1336101728 for touch, 71235917 for
        // click and -1932591986 for full impression.
        EventHandler6 touchHandler = componentContext.newEventHandler(MontageItemComponent.class, "MontageItemComponent", -1336101728);
        ComponentBox touchStyle = StyleUtils.onTouch(describedStyle, new HandlerBinding(touchHandler, false));
        ComponentBox dispatchStyle = HandlerStyles.attach(componentContext.newEventHandler(MontageItemComponent.class, "MontageItemComponent"), touchStyle, true);
        EventHandler6 clickHandler = componentContext.newEventHandler(MontageItemComponent.class, "MontageItemComponent", 71235917);
        ComponentBox clickStyle = StyleUtils.onClick(dispatchStyle, new HandlerBinding(clickHandler, false));
        EventHandler6 visibleHandler = componentContext.newEventHandler(MontageItemComponent.class, "MontageItemComponent");
        ComponentBox visibleStyle = VisibilityStyles.onVisible(clickStyle, new HandlerBinding(visibleHandler, true), 0.0F, 0.0F);
        EventHandler6 impressionHandler = componentContext.newEventHandler(MontageItemComponent.class, "MontageItemComponent", -1932591986);
        // Full-impression events are bound on top of the visibility binding, and the root is then
        // padded by innerTilePadding on all sides.
        ComponentBox paddedStyle = BoxUtils.setPadding(VisibilityStyles.onFullImpression(visibleStyle, new HandlerBinding(impressionHandler, true), 0.0F, 0.0F), StyleHelpers.dimenPx(i));
        float f = (float) d;
        float f1 = i * 2;
        // The root adds twice innerTilePadding to each side length. For example, width 120 and
        // inner 4 give 128px; height uses the same 2 × inner term.
        ComponentBox widthStyle = StyleHelpers.widthPx(paddedStyle, f + f1);
        float f2 = (float) d2;
        ComponentBox rootStyle = baseStyle.plus(HeightStyles.heightPx(widthStyle, f2 + f1));
        ArrayList children = JavaHelpers.newArrayList();
        // The thumbnail is added first, and only when there is a preview. Required-prop bits 0 and
        // 1 record that the session and card were set.
        if (preview != null) {
            MontageCard card = preview.card;
            float radius = CornerRadii.tileRadius(resources);
            CornerRounding rounding = new CornerRounding();
            rounding.setRadius(radius);
            // This config flag turns autoplay off; when it is off, thumbnails autoplay.
            boolean disableAutoPlay = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340653858036107L);
            CardThumbnail thumbnail = new CardThumbnail();
            CardThumbnailBuilder thumbnailBuilder = new CardThumbnailBuilder(componentContext, thumbnail);
            CardThumbnail thumbnailProps = thumbnailBuilder.component;
            thumbnailProps.fbUserSession = fbUserSession;
            BitSet requiredProps = thumbnailBuilder.requiredProps;
            requiredProps.set(0);
            thumbnailProps.card = card;
            requiredProps.set(1);
            thumbnailProps.autoPlay = !disableAutoPlay;
            thumbnailBuilder.widthPx(f);
            thumbnailBuilder.heightPx(f2);
            thumbnailProps.rounding = rounding;
            thumbnailBuilder.noFlexShrink();
            thumbnailBuilder.wrapInView();
            children.add(thumbnailBuilder.build());
        }
        // Darkening layer shown while the tile is pressed.
        ComponentBox pressStyle = TransitionStyles.transitionKey(componentContext,
                BoxUtils.setHeight(BoxUtils.setWidth(StyleUtils.alpha(LayoutStyles.matchParent(LayoutStyles.absolute(StyleUtils.backgroundColor(baseStyle, migColorScheme.getPureBlackColor()))), !z3 ? 0.0F : 0.2F),
                Double.doubleToRawLongBits(d)), Double.doubleToRawLongBits(d2)), "press");
        ArrayList pressChildren = JavaHelpers.newArrayList();
        ComponentResult pressBox = new ComponentResult(pressStyle, null, null, null, null, null, null, null, pressChildren, false);
        ContainerBuilder pressContainer = ContainerComponent.create(componentContext);
        pressContainer.content(pressBox);
        pressContainer.alpha(1.0F);
        int overlayColor = migColorScheme.getPureBlackColor();
        pressContainer.component.color = overlayColor;
        children.add(MigContainers.build(pressContainer, migColorScheme));
        // Overlays are appended after the thumbnail and press layer, in the order they were added,
        // with null slots skipped: reactions, ring, avatar, gradient, name, score, badge.
        Iterator iterator = LayoutHelpers.iteratorOf(overlays);
        while (iterator.hasNext()) {
            InternalHelpers.addNextNonNull(children, iterator);
        }
        return new ComponentResult(rootStyle, null, null, null, null, justifyCenter, null, null, children, false);
    }

    @Override
    public StateContainer createStateContainer() {
        return new MontageItemState(0);
    }

    @Override
    public Object dispatchOnEvent(EventHandler6 eventHandler, Object obj) {
        boolean z;
        switch (eventHandler.eventId) {
            // Full-impression event: logs a view for the bucket id when an impression tracker is
            // set.
            case -1932591986: {
                MontageItemComponent montageItemComponent = (MontageItemComponent) eventHandler.ref.component;
                FbUserSession fbUserSession = montageItemComponent.userSession;
                MontageItemModel montageItemModel = montageItemComponent.viewModelItem;
                ImpressionTracker2 impressionTracker = montageItemComponent.montageListener;
                if (impressionTracker != null) {
                    impressionTracker.logViewed(fbUserSession, montageItemModel.bucketId);
                    return null;
                }
                return null;
            }
            // Reports a viewed card with the viewer map and the preview's last-update value; it
            // needs both a preview and an action handler.
            case -1351902487: {
                MontageItemComponent montageItemComponent = (MontageItemComponent) eventHandler.ref.component;
                MontageItemModel montageItemModel = montageItemComponent.viewModelItem;
                MontageActionHandler2 montageActionHandler2 = montageItemComponent.actionHandler;
                HashMap hashMap = montageItemComponent.viewerMap;
                MontageBucketPreview preview = montageItemModel.preview;
                if (preview != null && montageActionHandler2 != null) {
                    long lastUpdate = preview.lastUpdate.value;
                    montageActionHandler2.onCardViewed(montageItemModel.bucketId, montageItemModel.montageId, hashMap, lastUpdate);
                    return null;
                }
                return null;
            }
            // Touch event: z records whether the touch should be handled and is returned to the
            // caller.
            case -1336101728: {
                TouchEventData touchEvent = (TouchEventData) obj;
                ComponentContext componentContext = eventHandler.ref.context;
                MotionEvent motionEvent = touchEvent.event;
                z = RuntimeHelpers.shouldHandleTouch(componentContext, motionEvent);
                int action = motionEvent.getAction();
                // ACTION_DOWN marks the tile pressed; ACTION_UP and ACTION_CANCEL reset it.
                if (action != 0) {
                    if (action != 1 && action != 3) {
                        break;
                    }
                } else if (motionEvent.getAction() != 8) {
                    updatePressedState(componentContext, true);
                    break;
                }
                // Reached for ACTION_UP and ACTION_CANCEL. The pressed state is set to z rather
                // than always cleared; other actions such as MOVE leave the state untouched.
                updatePressedState(componentContext, z);
                break;
            }
            // This event id is passed straight to the helper and returns null.
            case -1048037474:
                AppointmentEventHelper.handleEvent(eventHandler, obj);
                return null;
            // Click event: returns true only when there is another user's preview with a card
            // owner and an action handler set; every other path sets z to false.
            case 71235917: {
                ClickEventData clickEvent = (ClickEventData) obj;
                EventDispatcherOwner owner = eventHandler.ref.component;
                View view = clickEvent.view;
                MontageItemComponent montageItemComponent = (MontageItemComponent) owner;
                FbUserSession fbUserSession = montageItemComponent.userSession;
                MontageItemModel montageItemModel = montageItemComponent.viewModelItem;
                MontageActionHandler2 montageActionHandler2 = montageItemComponent.actionHandler;
                z = true;
                InternalHelpers.checkIndexedArgsB(1, view, fbUserSession, montageItemModel);
                MontageBucketPreview preview = montageItemModel.preview;
                if (preview != null && !preview.isMine) {
                    MontageUser montageUser = preview.card.owner;
                    if (montageUser != null && montageActionHandler2 != null) {
                        boolean storyPreviewEnabled = ((StoryFlags) ServiceLocator4.getService(fbUserSession, 82530)).isEnabled("STORY_PREVIEW");
                        boolean mutationEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72342642427440500L);
                        Object service = ServiceLocator4.getService(fbUserSession, 149189);
                        UserKey userKey = montageUser.userKey;
                        String id;
                        Number parsedId;
                        long j;
                        // The owner's id is parsed as a long, falling back to 0 when the key or id
                        // is missing or the id does not parse.
                        if (userKey != null && (id = userKey.id) != null && (parsedId = LongParser.parseLong(id)) != null) {
                            j = parsedId.longValue();
                        } else {
                            j = 0L;
                        }
                        String generatedId = ProviderFactory.generateId();
                        PendingAction pendingAction = new PendingAction(service, generatedId, 0, j, storyPreviewEnabled);
                        long lastUpdate = preview.lastUpdate.value;
                        String userId = userKey.id;
                        // With both the story-preview flag and the mutation flag off, or with no
                        // user id, the pending action runs at once and onCardTap fires directly.
                        // Otherwise the tap is deferred to a mutation whose callbacks carry the
                        // same pending action, id and timestamp.
                        if (!storyPreviewEnabled && !mutationEnabled || userId == null) {
                            pendingAction.invoke();
                            montageActionHandler2.onCardTap(userKey, lastUpdate);
                            break;
                        }
                        ((MontageMutationRunner) ServiceLocator4.getService(fbUserSession, 115640))
                                .runMutation(userId, new LambdaDispatcher2(view, 142), new MontageCallback(montageActionHandler2, preview, service, pendingAction, generatedId, 1, j),
                                new LambdaCallback(3, lastUpdate, montageActionHandler2, userKey));
                        break;
                    }
                }
                z = false;
                break;
            }
            // Close event: forwards the montage id to the action handler if one is set.
            case 726133552: {
                MontageItemComponent montageItemComponent = (MontageItemComponent) eventHandler.ref.component;
                MontageItemModel montageItemModel = montageItemComponent.viewModelItem;
                MontageActionHandler2 montageActionHandler2 = montageItemComponent.actionHandler;
                if (montageActionHandler2 != null) {
                    montageActionHandler2.onCardClosed(montageItemModel.montageId);
                    return null;
                }
                return null;
            }
            // Dismiss event: logs a dismissal for the bucket id through the impression tracker if
            // one is set.
            case 1803022739: {
                MontageItemComponent montageItemComponent = (MontageItemComponent) eventHandler.ref.component;
                FbUserSession fbUserSession = montageItemComponent.userSession;
                MontageItemModel montageItemModel = montageItemComponent.viewModelItem;
                ImpressionTracker2 impressionTracker = montageItemComponent.montageListener;
                if (impressionTracker != null) {
                    impressionTracker.logDismissed(fbUserSession, montageItemModel.bucketId);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
        // Only the touch and click cases break out of the switch to reach this return.
        return z;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.userSession, Boolean.valueOf(this.isPressed), this.viewerMap, this.montageListener, Integer.valueOf(this.tilePadding), this.actionHandler, this.colorScheme, this.viewModelItem, Double.valueOf(this.height), Integer.valueOf(this.innerTilePadding), Double.valueOf(this.width), JavaHelpers.propsMarker()};
    }
}
