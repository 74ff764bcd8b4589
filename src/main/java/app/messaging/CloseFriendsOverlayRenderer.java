/*
 * Builds the close-friends feed overlay by pushing components into the NoteEventSink passed to
 * invoke, in a fixed order: a pinned-card button section, a reveal-new-updates button, a
 * return-to-inbox button, an animated counter pill and a standalone pull indicator. Each block is
 * gated independently by values captured once in the constructor, so any subset, including none,
 * may be emitted. Fields holding State objects are read only when invoke runs, so one instance
 * reflects later state changes each time it is invoked. Output goes only through the sink, and the
 * return value is always Unit.
 */
package app.messaging;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds every input as a final field; nothing is mutated after construction, so repeated invoke
 * calls differ only through the captured State values.
 */
public final class CloseFriendsOverlayRenderer extends LambdaBase implements Function1 {
    public final String $pinnedCardButtonText;
    /**
     * Nullable pixel offset: the pinned section gets a null horizontal margin when it is null, and
     * the reveal affordance height treats null as 0.
     */
    public final Integer $occludedBottomPx;
    public final boolean $canRevealBufferedUpdates;
    /**
     * Read with BooleanUtils3.isTrue at invoke time, together with $canRevealBufferedUpdates, to
     * decide whether the reveal button appears.
     */
    public final State $updatesRevealSentinelVisible;
    public final ComponentContext4 $this_useCloseFriendsFeedContent;
    public final MigColorScheme $currentColorScheme;
    public final WaveState $revealProgressController;
    /**
     * Scales dp-like constants to pixels: 16 units for the reveal affordance and 2 units for the
     * minimum heights of the counter pill and the pull indicator.
     */
    public final float $density;
    public final Function0 $onClickToShowNewUpdates;
    public final Function1 $onRevealAffordanceTouch;
    /**
     * A null callback suppresses the return-to-inbox button whatever the other flags say.
     */
    public final Function0 $onReturnToInbox;
    public final boolean $showStandardEndOfFeed;
    public final State $returnToInboxGestureActive;
    public final State $returnToInboxVisible;
    public final WaveState $returnToInboxProgressController;
    /**
     * Truncated to int when it becomes the button height, so fractional pixels are dropped.
     */
    public final float $returnToInboxBottomInsetPx;
    public final PillHeaderState $counterState;
    public final boolean $canRenderCounterPill;
    public final boolean $showsFloatingCounterPill;
    public final boolean $reduceMotion;
    /**
     * Its current value is folded into the counter pill's registration key, so a changed nonce
     * registers the pill under a new key.
     */
    public final State $revealNonce;
    public final HeaderMorphController $morphController;
    public final boolean $showStandalonePullIndicator;
    public final FbUserSession $fbUserSession;
    /**
     * When non-null it takes precedence over $currentColorScheme for the pinned-card button only.
     */
    public final MigColorScheme $chromeColorScheme;
    public final ArcadeArgs $onPinnedCardButtonClick;
    public final boolean $allCaughtUp;
    public final boolean $isHeader;
    /**
     * Must be non-null whenever the counter pill is rendered, because its hasNextPage field is
     * read unconditionally there.
     */
    public final Pagination $pagination;
    public final State $newUpdatesCount;
    public final State $newUpdatesGeneration;
    public final Function1 $onPillScrollToTop;
    public final Function0 $onCounterPillImpression;
    /**
     * When it reads true, the swipe-dismiss callback is withheld from the pill so it cannot be
     * dismissed again.
     */
    public final State $isFloatingPillDismissed;
    public final Function0 $onFloatingPillSwipeDismiss;
    public final boolean $areDragDismissHapticsEnabled;
    public final Integer $closeFriendsAccentColor;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        EnterAnimation enterAnimation;
        ExitAnimation exitAnimation;
        // The sink receives components in emission order, so reordering the blocks below changes
        // the overlay's stacking order.
        NoteEventSink noteEventSink = (NoteEventSink) obj;
        Preconditions2.checkNotNullAt(noteEventSink, 0);
        // A non-null button label alone enables the pinned section; its click args may still be
        // null.
        if (this.$pinnedCardButtonText != null) {
            Modifier create = DrawableFactory.create();
            SheetKey2 sheetKey2 = SheetKey2.LARGE;
            // The same LARGE spacing value is applied to all three padding arguments.
            Modifier withPadding = BoundsReader.withPadding(create, Dimension2.of(sheetKey2), Dimension2.of(sheetKey2), Dimension2.of(sheetKey2));
            Number number = this.$occludedBottomPx;
            // An occluded offset of 48 becomes a 48-pixel margin dimension; null passes null
            // through.
            Modifier withHorizontalMargin = ModifierFactory2.withHorizontalMargin(withPadding, number != null ? ListUtils.toDimension(number.intValue()) : null);
            FbUserSession fbUserSession = this.$fbUserSession;
            String str = this.$pinnedCardButtonText;
            MigColorScheme migColorScheme = this.$chromeColorScheme;
            MigColorScheme migColorScheme2 = this.$currentColorScheme;
            ArcadeArgs arcadeArgs = this.$onPinnedCardButtonClick;
            ArrayList arrayList = CollectionUtils2.newArrayList();
            MigColorScheme buttonColorScheme = migColorScheme == null ? migColorScheme2 : migColorScheme;
            // The section is built around a one-element list holding only this button.
            arrayList.add(new CloseFriendsButtonModel(fbUserSession, null, arcadeArgs, null, ButtonSize.NORMAL, ToggleStyle.DEFAULT, buttonColorScheme, str, null, true));
            noteEventSink.emit(new Section(withHorizontalMargin, null, null, null, null, null, null, null, arrayList, false));
        }
        // Both the static permission flag and the live sentinel State must be true.
        if (this.$canRevealBufferedUpdates && BooleanUtils3.isTrue(this.$updatesRevealSentinelVisible)) {
            int intOrZero = IntConstants.intOrZero(this.$occludedBottomPx);
            ComponentContext4 componentContext4 = this.$this_useCloseFriendsFeedContent;
            MigColorScheme migColorScheme3 = this.$currentColorScheme;
            WaveState waveState = this.$revealProgressController;
            float f = this.$density;
            Function0 function0 = this.$onClickToShowNewUpdates;
            Function1 function1 = this.$onRevealAffordanceTouch;
            IteratorUtil.validateWithIndexStrict(0, componentContext4, migColorScheme3, waveState);
            Preconditions2.checkCallbackNotNull(function0);
            Preconditions2.checkHandlerNotNull(function1);
            String string2 = StringResources2.getString(componentContext4, 2132020965);
            IconType iconType = IconType.CHEVRON_UP;
            // The touch area's height is 16 times density plus the occluded offset, truncated; for
            // example density 2.75 and offset 100 give 44 + 100 = 144 pixels, so the affordance
            // extends under the occluded area.
            Modifier withTouchHandler = ButtonHelper.withTouchHandler(BoundsReader.withHeight(BoundsReader.withDefaults(DrawableFactory.create()), ListUtils.toDimension((int) ((16.0f * f) + intOrZero))), function1);
            CloseFriendsButtonState closeFriendsButtonState = new CloseFriendsButtonState();
            closeFriendsButtonState.colorScheme = migColorScheme3;
            closeFriendsButtonState.progressController = waveState;
            closeFriendsButtonState.text = string2;
            closeFriendsButtonState.onClick = function0;
            closeFriendsButtonState.icon = iconType;
            // All fields are assigned before the fence below and the emit call, so the sink never
            // sees a partly filled state object.
            closeFriendsButtonState.modifier = withTouchHandler;
            // Store fence before the state object is published.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            noteEventSink.emit(closeFriendsButtonState);
        }
        Function0 function02 = this.$onReturnToInbox;
        // Requires a non-null callback and the standard end-of-feed flag, plus either the gesture
        // in progress or the button already visible, so the button stays on screen during the
        // gesture.
        if (function02 != null && this.$showStandardEndOfFeed && (BooleanUtils3.isTrue(this.$returnToInboxGestureActive) || BooleanUtils3.isTrue(this.$returnToInboxVisible))) {
            ComponentContext4 componentContext42 = this.$this_useCloseFriendsFeedContent;
            MigColorScheme migColorScheme4 = this.$currentColorScheme;
            WaveState waveState2 = this.$returnToInboxProgressController;
            float f2 = this.$returnToInboxBottomInsetPx;
            ListUtils.checkAllNotNull(componentContext42, migColorScheme4, waveState2, function02);
            String string3 = StringResources2.getString(componentContext42, 2132020926);
            // The inset alone sets the height; 87.6 pixels, for example, become 87.
            Modifier withHeight = BoundsReader.withHeight(BoundsReader.withDefaults(DrawableFactory.create()), ListUtils.toDimension((int) f2));
            IconType iconType2 = IconType.MESSAGE;
            CloseFriendsButtonState closeFriendsButtonState2 = new CloseFriendsButtonState();
            closeFriendsButtonState2.colorScheme = migColorScheme4;
            closeFriendsButtonState2.progressController = waveState2;
            closeFriendsButtonState2.text = string3;
            closeFriendsButtonState2.onClick = function02;
            closeFriendsButtonState2.icon = iconType2;
            closeFriendsButtonState2.modifier = withHeight;
            // Same publication order as the reveal button: the fence follows all field writes and
            // precedes the emit.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            noteEventSink.emit(closeFriendsButtonState2);
        }
        // Both a non-null pill state and the render permission are needed; $pagination and
        // $morphController are then dereferenced without checks.
        if (this.$counterState != null && this.$canRenderCounterPill) {
            ComponentContext4 componentContext43 = this.$this_useCloseFriendsFeedContent;
            boolean z2 = this.$showsFloatingCounterPill;
            boolean z3 = this.$reduceMotion;
            float f3 = this.$density;
            String concat = ComponentKeyUtils.concat("cf_refresh_pill_", this.$revealNonce.getValue());
            PillHeaderState pillHeaderState = this.$counterState;
            FbUserSession fbUserSession2 = this.$fbUserSession;
            MigColorScheme migColorScheme5 = this.$currentColorScheme;
            boolean z4 = this.$allCaughtUp;
            boolean z5 = this.$isHeader;
            Pagination pagination = this.$pagination;
            State newUpdatesCount = this.$newUpdatesCount;
            State newUpdatesGeneration = this.$newUpdatesGeneration;
            Function1 function12 = this.$onPillScrollToTop;
            Function0 function03 = this.$onCounterPillImpression;
            State isFloatingPillDismissed = this.$isFloatingPillDismissed;
            Function0 function04 = this.$onFloatingPillSwipeDismiss;
            boolean z6 = this.$areDragDismissHapticsEnabled;
            HeaderMorphController headerMorphController = this.$morphController;
            Integer num = this.$closeFriendsAccentColor;
            SwipeCardConfig swipeCardConfig = SwipeCardHost.DEFAULT_CONFIG;
            boolean hasNextPage = pagination.hasNextPage;
            // Both counters are read from State at invoke time and unboxed to int before reaching
            // the host.
            int updatesCount = ComponentFactory2.unboxInt(newUpdatesCount);
            int updatesGeneration = ComponentFactory2.unboxInt(newUpdatesGeneration);
            // Once the pill has been dismissed, a null callback is passed so no further
            // swipe-dismiss is reported.
            Function0 onSwipeDismiss = BooleanUtils3.isTrue(isFloatingPillDismissed) ? null : function04;
            MorphState morphState = headerMorphController.morphState;
            SwipeCardHost swipeCardHost = new SwipeCardHost(fbUserSession2, morphState, pillHeaderState, migColorScheme5, num, function03, onSwipeDismiss, function12, updatesCount, updatesGeneration, z4, z5, hasNextPage, z6, true);
            // The host is registered under the nonce-derived key before being handed to the
            // visibility wrapper below.
            ComponentRegistry2.register(swipeCardHost, concat);
            MigColorScheme migColorScheme6 = this.$currentColorScheme;
            HeaderMorphController headerMorphController2 = this.$morphController;
            Preconditions2.checkNotNullFrom(0, componentContext43, migColorScheme6, headerMorphController2);
            // Reduced motion disables both enter and exit animations entirely; otherwise each uses
            // 200 ms standard easing.
            if (z3) {
                enterAnimation = EnterAnimation.NONE;
                exitAnimation = ExitAnimation.NONE;
            } else {
                long duration = TimeUnits.toMillis(200L);
                EasingDefaults easingDefaults = Easing.DEFAULTS;
                Easing easing = EasingDefaults.STANDARD;
                enterAnimation = Animations.withInterpolator(Interpolators.create(easing, duration, 0L)).withDelay(Animations.withDelay(Interpolators.create(easing, TimeUnits.toMillis(200L), 0L), new MemoryRunnable(41)));
                exitAnimation = Animations.fadeIn(Interpolators.create(easing, TimeUnits.toMillis(200L), 0L)).withDelay(Animations.fadeOut(Interpolators.create(easing, TimeUnits.toMillis(200L), 0L), new MemoryRunnable(42)));
            }
            // The minimum height is 2 times density, for example 6 pixels at density 3, with
            // margins from default spacing, default padding and an 18-unit value.
            Modifier withMargins = ModifierFactory2.withMargins(BoundsReader.withMinHeight(BoundsReader.withDefaults(DrawableFactory.create()), ListUtils.toDimension((int) (2.0f * f3))), Dimension2.of(SpacingFactory.getDefaultSpacing()), AnalyticsLoggerFactory.defaultPadding(), ComponentFactory2.toLongDimension(18.0f));
            // Carries the scheme, the morph controller and the registered host into the animated
            // wrapper that is emitted next.
            ImpressionListener impressionListener = new ImpressionListener(26, migColorScheme6, headerMorphController2, swipeCardHost);
            // The floating-pill flag is passed as the wrapper's last argument, alongside a fixed
            // visibility key string.
            noteEventSink.emit(new VisibilityAnimatedComponent(withMargins, enterAnimation, exitAnimation, "close_friends_feed_counter_pill_visibility", impressionListener, z2));
        }
        // Independent of the counter pill block, so the pull indicator can be emitted alongside
        // it.
        if (this.$showStandalonePullIndicator) {
            ComponentContext4 componentContext44 = this.$this_useCloseFriendsFeedContent;
            MigColorScheme migColorScheme7 = this.$currentColorScheme;
            HeaderMorphController headerMorphController3 = this.$morphController;
            float f4 = this.$density;
            IteratorUtil.validateWithIndexStrict(0, componentContext44, migColorScheme7, headerMorphController3);
            noteEventSink.emit(new GradientBadgeComponent(BoundsReader.withMinHeight(BoundsReader.withDefaults(DrawableFactory.create()), ListUtils.toDimension((int) (2.0f * f4))), headerMorphController3, migColorScheme7));
        }
        // Results are delivered only through the sink; the return value carries nothing.
        return Unit.INSTANCE;
    }

    /**
     * Parameters are grouped by type and do not follow field order, so callers must match
     * positions carefully, for example z is $canRevealBufferedUpdates while z6 is
     * $showStandalonePullIndicator.
     */
    public CloseFriendsOverlayRenderer(FbUserSession fbUserSession, ComponentContext4 componentContext4, ArcadeArgs arcadeArgs, State stateValue, State stateValue2, State stateValue3, State stateValue4, State stateValue5, State stateValue6, State stateValue7, HeaderMorphController headerMorphController, WaveState waveState, WaveState waveState2, PillHeaderState pillHeaderState, Pagination pagination, MigColorScheme migColorScheme, MigColorScheme migColorScheme2, Integer num, Integer num2, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function1 function12, float f, float f2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9) {
        super(1);
        this.$pinnedCardButtonText = str;
        this.$occludedBottomPx = num;
        this.$canRevealBufferedUpdates = z;
        this.$updatesRevealSentinelVisible = stateValue;
        this.$this_useCloseFriendsFeedContent = componentContext4;
        this.$currentColorScheme = migColorScheme;
        this.$revealProgressController = waveState;
        this.$density = f;
        this.$onClickToShowNewUpdates = function0;
        this.$onRevealAffordanceTouch = function1;
        this.$onReturnToInbox = function02;
        this.$showStandardEndOfFeed = z2;
        this.$returnToInboxGestureActive = stateValue2;
        this.$returnToInboxVisible = stateValue3;
        this.$returnToInboxProgressController = waveState2;
        this.$returnToInboxBottomInsetPx = f2;
        this.$counterState = pillHeaderState;
        this.$canRenderCounterPill = z3;
        this.$showsFloatingCounterPill = z4;
        this.$reduceMotion = z5;
        this.$revealNonce = stateValue4;
        this.$morphController = headerMorphController;
        this.$showStandalonePullIndicator = z6;
        this.$fbUserSession = fbUserSession;
        this.$chromeColorScheme = migColorScheme2;
        this.$onPinnedCardButtonClick = arcadeArgs;
        this.$allCaughtUp = z7;
        this.$isHeader = z8;
        this.$pagination = pagination;
        this.$newUpdatesCount = stateValue5;
        this.$newUpdatesGeneration = stateValue6;
        this.$onPillScrollToTop = function12;
        this.$onCounterPillImpression = function03;
        this.$isFloatingPillDismissed = stateValue7;
        this.$onFloatingPillSwipeDismiss = function04;
        this.$areDragDismissHapticsEnabled = z9;
        this.$closeFriendsAccentColor = num2;
    }
}
