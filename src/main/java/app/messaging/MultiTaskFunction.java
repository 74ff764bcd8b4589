/*
 * Runs one of many small UI and messaging actions, chosen by taskType when invoke() is called,
 * using up to four captured objects kept in first, second, third and fourth. The generic
 * constructor and create() store their arguments in slot order; each typed constructor puts its
 * arguments into the slots that its task types read, so the same object can land in different
 * slots depending on i. invoke() casts each slot to the type its branch expects, so a slot layout
 * that does not match taskType fails with ClassCastException only when invoked. Some branches
 * build further instances of this class: 17 produces a type-16 instance and 47 wraps a type-46
 * one.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.FragmentManager;

import androidx.compose.runtime.Composer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.arenamarket.logging.MsgrArenaLoggingContext;
import com.facebook.messaging.inbox2.activenow.upsell.plugins.inboxtray.impl.ActiveNowUpsellInboxTrayImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.arena.fragment.ArenaMarketBottomSheetFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.presence.status.viewer.closefriends.CloseFriendsConsumptionBottomSheetFragment;
import com.facebook.user.model.UserKey;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Shared Function0 whose behaviour is selected by taskType; the four slots hold that task's captured values.
public final class MultiTaskFunction extends LambdaBase implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * invoke() handles values 0 to 37 and 40 to 59 explicitly; 38, 39 and every other value fall
     * through to the default branch, which does the cache-entry replacement.
     */
    public final int taskType;

    /**
     * Positional layout: o goes to first, o2 to second, o3 to third and o4 to fourth, whatever
     * task type i names.
     */
    public MultiTaskFunction(int i, Object o, Object o2, Object o3, Object o4) {
        super(0);
        this.taskType = i;
        this.second = o2;
        this.third = o3;
        this.first = o;
        this.fourth = o4;
    }

    /**
     * Used for types 1 and 2, which read the renderer from third, photoContext from first, the
     * perf holder from second and the layout builder from fourth. Both switch branches assign the
     * same slots, so the layout is the same for either type; for example i = 1 gives 1 - i = 0 and
     * takes case 0. Type 1 also casts third to ProfilePhotoHost, so the renderer passed for that
     * type must be one.
     */
    public MultiTaskFunction(TextRowRenderer renderer, PhotoContext photoContext, PerfLoggerHolder4 perfLoggerHolder, TextLayoutBuilder2 textLayoutBuilder2, int i) {
        super(0);
        this.taskType = i;
        this.third = renderer;
        switch ((1 - i)) {
            case 0:
                this.fourth = textLayoutBuilder2;
                this.first = photoContext;
                break;
            default:
                this.first = photoContext;
                this.fourth = textLayoutBuilder2;
                break;
        }
        this.second = perfLoggerHolder;
    }

    /**
     * Used for types 13 and 14, which need different layouts. For i = 13 (13 - i = 0) controller
     * goes to fourth, controller2 to first and function1 to second, matching how branch 13 reads
     * the current value from fourth, writes state to first and calls second. For i = 14 the
     * default branch keeps controller in first, controller2 in second and function1 in fourth, as
     * branch 14 expects.
     */
    public MultiTaskFunction(AnimatorController controller, AnimatorController controller2, ScrollRequest scrollRequest, Function1 function1, int i) {
        super(0);
        this.taskType = i;
        switch ((13 - i)) {
            case 0:
                this.third = scrollRequest;
                this.fourth = controller;
                this.first = controller2;
                this.second = function1;
                return;
            default:
                this.first = controller;
                this.third = scrollRequest;
                this.second = controller2;
                this.fourth = function1;
                return;
        }
    }

    /**
     * Used for types 16 and 17. For i = 16 the function goes to first, itemIds to fourth and
     * feedItem to second; for i = 17 itemIds go to first, feedItem to fourth and the function to
     * second. Branch 17 reads the type-17 layout and calls this constructor again with 16, which
     * moves each value into the slot branch 16 reads.
     */
    public MultiTaskFunction(ItemIdPair itemIds, StatusItemRenderer renderer, SponsoredFeedItem feedItem, Function0 function0, int i) {
        super(0);
        this.taskType = i;
        switch ((16 - i)) {
            case 0:
                this.first = function0;
                this.third = renderer;
                this.fourth = itemIds;
                this.second = feedItem;
                return;
            default:
                this.first = itemIds;
                this.third = renderer;
                this.fourth = feedItem;
                this.second = function0;
                return;
        }
    }

    /**
     * Used for types 28 and 29; both switch branches give the same layout: state holder in first,
     * handler in second, mode controller in third and runnable in fourth.
     */
    public MultiTaskFunction(Handler handler, MutableStateHolder2 stateHolder, ModeController modeController, Runnable runnable, int i) {
        super(0);
        this.taskType = i;
        this.third = modeController;
        switch ((28 - i)) {
            case 0:
                this.second = handler;
                this.fourth = runnable;
                this.first = stateHolder;
                return;
            default:
                this.first = stateHolder;
                this.second = handler;
                this.fourth = runnable;
                return;
        }
    }

    @NeverInline
    public static MultiTaskFunction create(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        return new MultiTaskFunction(i, obj, obj2, obj3, obj4);
    }

    @Override
    public Object invoke() {
        // Each case casts the slots it needs and returns either a built object, a wrapped cleanup
        // function, a Boolean, Unit.INSTANCE or null; callers must expect the return type of the
        // specific task.
        switch (this.taskType) {
            case 0:
                VideoPlayerHost playerHost = (VideoPlayerHost) this.third;
                PlayerOrigin playerOrigin = (PlayerOrigin) this.second;
                // Constructor argument order differs from slot order: host from third, locator
                // from fourth, state holder from first, origin from second.
                return new VideoPlaybackState(playerHost, (ServiceLocator7) this.fourth, (MutableStateHolder2) this.first, playerOrigin);
            case 1:
                // Third holds the renderer but is read here as ProfilePhotoHost only to reach its
                // componentContext.
                return TextRowRenderer.createComponent((PhotoContext) this.first, (PerfLoggerHolder4) this.second, (TextLayoutBuilder2) this.fourth, ((ProfilePhotoHost) this.third).componentContext);
            case 2:
                TextRowRenderer renderer = (TextRowRenderer) this.third;
                StyledBuilder styledBuilder = TextRowRenderer.createBuilder(renderer, (PhotoContext) this.first, (PerfLoggerHolder4) this.second, (TextLayoutBuilder2) this.fourth);
                // The renderer's longClickable flag is copied onto the builder after creation, so
                // the builder's long-click setting always follows the renderer in third.
                styledBuilder.applyLongClickableFlag(renderer.longClickable);
                return styledBuilder;
            case 3:
                GenerationViewModel viewModel = (GenerationViewModel) this.third;
                ArenaMarketEventType eventType = GenerationViewModel.eventType;
                Function0 function;
                // Without a request, the state holder in first is moved to GENERATING and a
                // provider function is used; with one, generation starts on the scope obtained
                // from fourth with a dispatch lambda that captures second and first. Either
                // function is passed through DrawableFactory.wrap.
                if (viewModel.request == null) {
                    ((MutableStateHolder2) this.first).setValue(GenerationState.GENERATING);
                    function = DependencyProvider.create(36);
                } else {
                    function = ImageSourceFunctionFactory.create(GenerationTask.start(AudienceStoreAccessor.getScope((ComponentContext3) this.fourth), viewModel.request, GenerationViewModel.eventType, DispatchLambda7.create(this.second, this.first, 19)), 65);
                }
                return DrawableFactory.wrap(function);
            case 4:
                ShadowSpec shadowSpec = (ShadowSpec) this.second;
                // Opacity is scaled to an alpha byte on pure black; for example opacity 0.25 gives
                // (int) 63.75 = 63, so argb(63, 0, 0, 0).
                int argb = Color.argb((int) (shadowSpec.opacity * 255.0F), 0, 0, 0);
                float radius = shadowSpec.radius;
                float offset = shadowSpec.offset;
                // The theme color comes from the palette by colorKey, and both it and the black
                // shadow color are handed to ShadowDrawableSpec together with the drawable from
                // first and the value in fourth.
                int color = ((ProfilePhotoHost) this.third).componentContext.colorPalette.resolveColor(shadowSpec.colorKey);
                return new ShadowDrawableSpec((Drawable) this.first, Float.valueOf(radius), Float.valueOf(offset), this.fourth, color, argb);
            case 5:
                // A fresh drawable serves as the pressed overlay; the default background from
                // first is reused unchanged underneath it.
                RoundedBackgroundDrawable pressedBackground = UiHelpers.newBackgroundDrawable();
                ButtonStyle buttonStyle = (ButtonStyle) this.second;
                ComponentScope composeScope = (ComponentScope) this.third;
                ComponentContext componentContext = composeScope.getComponentContext();
                BackgroundType backgroundType = BackgroundType.NON_MEDIA_PRESSED;
                // Ordinals 0 and 1 map to NON_MEDIA_PRESSED, 2 to NON_MEDIA_PRESSED_ON_DARK and 3
                // to HIGH_CONTRAST_BUTTON_PRESSED; any other ordinal keeps the NON_MEDIA_PRESSED
                // initial value.
                switch (buttonStyle.ordinal()) {
                    case 0:
                        backgroundType = BackgroundType.NON_MEDIA_PRESSED;
                        break;
                    case 1:
                        backgroundType = BackgroundType.NON_MEDIA_PRESSED;
                        break;
                    case 2:
                        backgroundType = BackgroundType.NON_MEDIA_PRESSED_ON_DARK;
                        break;
                    case 3:
                        backgroundType = BackgroundType.HIGH_CONTRAST_BUTTON_PRESSED;
                        break;
                }
                BackgroundUtils.applyPressedColor(pressedBackground, backgroundType, componentContext);
                ResolvedTheme theme = (ResolvedTheme) this.fourth;
                ComponentContext componentContext2 = composeScope.getComponentContext();
                // Rounds the pressed overlay with the ROUND corner key so it matches the button
                // shape when layered over the default background.
                ViewUtils.applyCornerRadius(pressedBackground, theme, CornerRadiusKey.ROUND, componentContext2);
                StateListDrawable stateListDrawable = new StateListDrawable();
                // android.R.attr.state_pressed, android.R.attr.state_enabled
                int[] iArr = {16842919, 16842910};
                // LayerDrawable draws index 0 first, so the default background sits underneath and
                // the pressed overlay on top.
                RoundedBackgroundDrawable[] layers = new RoundedBackgroundDrawable[2];
                RoundedBackgroundDrawable defaultBackground = (RoundedBackgroundDrawable) this.first;
                layers[0] = defaultBackground;
                layers[1] = pressedBackground;
                // StateListDrawable uses the first entry whose state set matches, so the
                // pressed-and-enabled entry must be added before the enabled-only one; in the
                // other order an enabled pressed button would match the enabled-only entry and
                // show no pressed overlay.
                stateListDrawable.addState(iArr, new LayerDrawable(layers));
                stateListDrawable.addState(new int[]{16842910}, defaultBackground);
                // Press shows immediately with no fade in, and release fades the overlay out over
                // 100 ms.
                stateListDrawable.setEnterFadeDuration(0);
                stateListDrawable.setExitFadeDuration(100);
                return stateListDrawable;
            case 6:
                CharSequence charSequence = (CharSequence) this.second;
                // Only Spanned text with links enabled changes the view state; plain text, or
                // links disabled, returns Unit with nothing touched.
                if (charSequence instanceof Spanned) {
                    LinkStyle linkStyle = ((ViewAnimationState) this.third).linkStyle;
                    if (linkStyle.linksEnabled) {
                        ItemSourceE itemSource = (ItemSourceE) this.fourth;
                        ViewState4 viewState4 = itemSource.viewState;
                        viewState4.hasLinks = true;
                        viewState4.linkColor = linkStyle.linkColor;
                        Spanned spanned = (Spanned) charSequence;
                        // The pressed color for links is resolved through the PhotoContext in
                        // first using the NON_MEDIA_PRESSED background type.
                        viewState4.pressedColor = ((PhotoContext) this.first).resolveColor(BackgroundType.NON_MEDIA_PRESSED);
                        if (spanned != null) {
                            SpanHelpers.applySpans(spanned, itemSource, charSequence);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ResolvedTheme theme2 = (ResolvedTheme) this.fourth;
                FontStyleSpec fontStyle = (FontStyleSpec) this.second;
                float size = FontUtils.computeSize(theme2, (PerfLoggerHolder4) this.first, fontStyle);
                ViewAnimationState animationState = (ViewAnimationState) this.third;
                // The base size from FontUtils is increased by an integer resource value before
                // TextSizeCalculator runs; third must be both a ViewAnimationState and a
                // ProfilePhotoHost, since it is cast to each.
                float total = size + ((ProfilePhotoHost) animationState).resources.getIntegerValue(R.integer.integer_0x7f0c0015);
                return TextSizeCalculator.compute(animationState.textLayout, total, AudienceStoreAccessor.getTheme(((ProfilePhotoHost) animationState).componentContext));
            case 8:
                AlphaBinding alphaBinding = (AlphaBinding) this.fourth;
                // With no binding there is nothing to detach, so the task returns without running
                // the cleanup or touching the holder.
                if (alphaBinding == null) {
                    return Unit.INSTANCE;
                }
                CleanupHolder cleanupHolder = (CleanupHolder) this.first;
                if (cleanupHolder != null) {
                    CleanupAction cleanupAction = cleanupHolder.cleanup;
                    if (cleanupAction != null) {
                        // Runs the stored cleanup callback, if both the holder and its action
                        // exist, before the listener is removed.
                        cleanupAction.callback.invoke();
                    }
                }
                ObjectHolder objectHolder = (ObjectHolder) this.third;
                Object obj = objectHolder.value;
                if (obj != null) {
                    alphaBinding.listeners.remove(obj);
                }
                // The holder is cleared even when it was already empty, so a second invocation
                // finds no listener to remove.
                objectHolder.value = null;
                return Unit.INSTANCE;
            case 9:
                Function1 function1 = (Function1) this.fourth;
                // The function in fourth is called once with a request built from the navigator,
                // entry and callback, and is then captured in the returned function.
                function1.invoke(new NavigationRequest((ScreenNavigator) this.second, (ScreenEntry) this.third, (Function0) this.first));
                return ImageSourceFunctionFactory.createWithFunction(function1, 157);
            case 10:
                ((ThreadCallbacks) this.first).onResult(null);
                UiHelpers3.setState(this.fourth, null);
                UiHelpers3.setState(this.third, null);
                UiHelpers3.setState(this.second, null);
                return Unit.INSTANCE;
            case 11:
                Function1 function12 = (Function1) this.second;
                // Each function gets its partner value: second is applied to first, fourth to
                // third; both functions are then captured in the returned callbacks.
                function12.invoke(this.first);
                Function1 function13 = (Function1) this.fourth;
                function13.invoke(this.third);
                return ActionCallbacks.create(function12, function13, 66);
            case 12:
                // Interceptors are stored in the fixed order swipe, tap, long press, taken from
                // first, third and second respectively.
                TouchInterceptor4[] interceptors = {(SwipeInterceptor) this.first, (TapInterceptor) this.third, (LongPressInterceptor) this.second};
                Function0 function0 = (Function0) this.fourth;
                CompositeTouchInterceptor compositeInterceptor = new CompositeTouchInterceptor();
                compositeInterceptor.interceptors = interceptors;
                compositeInterceptor.onComplete = function0;
                // store fence: publishes the fields before the object escapes
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return compositeInterceptor;
            case 13:
                ScrollRequest scrollRequest = (ScrollRequest) this.third;
                // Looks up the index recorded for scrollRequest.key, then finds its position among
                // items; a missing key leaves targetPosition null.
                Map positions = (Map) scrollRequest.listState.itemIndexMap.getValue();
                Number index = CoroutineErrors.lookupNumber(scrollRequest.key, positions);
                Integer targetPosition = index != null ? ScrollPositionUtils.findPosition(scrollRequest.items, index.intValue()) : null;
                Number number = (Number) DrawableFactory.getValue(this.fourth);
                // Reads the current position from fourth and takes the item stored there, or null
                // when there is no current position.
                Number number2 = number != null ? (Number) ListUtils.getOrNull(scrollRequest.items, number.intValue()) : null;
                if (targetPosition != null && index != null) {
                    int intValue = index.intValue();
                    // Scrolling to the item already current is dropped: for example with index 5,
                    // current position 1 and items[1] = 5, targetPosition becomes null, first is
                    // set to null and second is not called.
                    if (number2 != null && intValue == number2.intValue()) {
                        targetPosition = null;
                    }
                }
                // The state in first is written even when the target is null, clearing any earlier
                // pending target.
                UiHelpers3.setState(this.first, targetPosition);
                if (targetPosition != null) {
                    ResultWrapper.invokeWith(this.second, targetPosition);
                    return null;
                }
                return null;
            case 14:
                ((AnimatorController) this.first).set(((ScrollRequest) this.third).items);
                Object value = DrawableFactory.getValue(this.second);
                if (value != null) {
                    ResultWrapper.invokeWith(this.fourth, value);
                }
                return Unit.INSTANCE;
            case 15:
                RowViewModel2 rowViewModel = (RowViewModel2) this.third;
                // Scheduling needs both the row's autoDismiss flag and a true flag in first;
                // otherwise null is returned and nothing is posted.
                if (rowViewModel.autoDismiss && CommonHelpers.isTrue(this.first)) {
                    Function0 function03 = (Function0) this.fourth;
                    RunnableAdapter runnableAdapter = new RunnableAdapter(function03);
                    Handler handler = (Handler) this.second;
                    // The function in fourth runs after delayMillis on the handler; the returned
                    // callbacks hold that same handler and runnable.
                    handler.postDelayed(runnableAdapter, rowViewModel.delayMillis);
                    return DrawableFactory.wrap(new ActionCallbacks(handler, runnableAdapter, 82));
                }
                return null;
            case 16:
                // Runs the function in first before reporting the feed item with its primary and
                // secondary ids.
                ResultWrapper.invokeFunction(this.first);
                ThreadRepository2 threadRepository = ((StatusItemRenderer) this.third).threadRepository;
                ItemIdPair itemIds = (ItemIdPair) this.fourth;
                String str = itemIds.primaryId;
                String str2 = itemIds.secondaryId;
                threadRepository.report((SponsoredFeedItem) this.second, str, str2);
                return Unit.INSTANCE;
            case 17:
                ItemIdPair itemIds2 = (ItemIdPair) this.first;
                // Returns null unless both the id pair and the feed item are present; otherwise it
                // builds a type-16 task, rearranging the slots as the typed constructor does.
                if (itemIds2 != null) {
                    SponsoredFeedItem feedItem = (SponsoredFeedItem) this.fourth;
                    if (feedItem != null) {
                        return new MultiTaskFunction(itemIds2, (StatusItemRenderer) this.third, feedItem, (Function0) this.second, 16);
                    }
                }
                return null;
            case 18:
                SheetAction sheetAction = (SheetAction) this.second;
                Fragment fragment = (Fragment) this.third;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // The job runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed; branch 19 is the same except for the last
                // flag, true instead of false.
                CoroutineLauncher2.launch(new SheetResultJob(this.fourth, fragment, this.first, sheetAction.actionId, null, 2, false), LifecycleOwnerKt.getLifecycleScope(fragment));
                return Unit.INSTANCE;
            case 19:
                SheetAction sheetAction2 = (SheetAction) this.second;
                Fragment fragment2 = (Fragment) this.third;
                MigBottomSheetCompanion bottomSheetConfig2 = MigBottomSheetDialogFragment.companion;
                CoroutineLauncher2.launch(new SheetResultJob(this.fourth, fragment2, this.first, sheetAction2.actionId, null, 2, true), LifecycleOwnerKt.getLifecycleScope(fragment2));
                return Unit.INSTANCE;
            case 20:
                Number number3 = (Number) this.first;
                Context context = ((ComponentContext3) this.third).componentScope.androidContext;
                StartTimeHolder startTimeHolder = (StartTimeHolder) this.fourth;
                // A null number in first selects the constructor without an explicit long value;
                // otherwise its longValue is passed.
                return number3 != null ? new CountdownController(context, startTimeHolder, (Function1) this.second, number3.longValue()) : new CountdownController(context, startTimeHolder, (Function1) this.second);
            case 21:
                Number number4 = (Number) this.second;
                Context context2 = ((ComponentContext3) this.third).componentScope.androidContext;
                StartTimeHolder startTimeHolder2 = (StartTimeHolder) this.fourth;
                // With a number in second, the long value and the BooleanUtils2.isEnabled result
                // are passed as well; with null, the shorter constructor is used.
                return number4 != null ? new TimedOverlayController(context2, startTimeHolder2, Long.valueOf(number4.longValue()), (Function0) this.first, BooleanUtils2.isEnabled(context2, startTimeHolder2)) : new TimedOverlayController(context2, startTimeHolder2, (Function0) this.first);
            case 22:
                // Calls second with true first; the optional listeners in third and fourth then
                // each receive the current selection, and null listeners are skipped.
                ProviderFactory.invokeWithBoolean(true, (Function1) this.second);
                Function1 function14 = (Function1) this.third;
                if (function14 != null) {
                    function14.invoke(((SelectionState) this.first).selected);
                }
                Function1 function15 = (Function1) this.fourth;
                if (function15 != null) {
                    function15.invoke(((SelectionState) this.first).selected);
                }
                return Unit.INSTANCE;
            case 23:
                Composer composerState = (Composer) this.third;
                boolean hasPending = BrowserHelpers.isSet(composerState.pendingValue);
                boolean enabled = composerState.enabled;
                boolean secondSet = CommonHelpers.isTrue(this.second);
                boolean fourthSet = CommonHelpers.isTrue(this.fourth);
                boolean firstSet = CommonHelpers.isTrue(this.first);
                // Returns true only when a value is pending, the composer is enabled, and none of
                // the three flags is true; for example pending, enabled and second true gives
                // false.
                if (!hasPending) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(enabled && !secondSet && !fourthSet && !firstSet);
            case 24:
                boolean hasPending2 = BrowserHelpers.isSet(((Composer) this.third).pendingValue);
                boolean secondSet2 = CommonHelpers.isTrue(this.second);
                boolean fourthSet2 = CommonHelpers.isTrue(this.fourth);
                boolean firstSet2 = CommonHelpers.isTrue(this.first);
                // Same test as type 23 except that the composer's enabled flag is not checked.
                return Boolean.valueOf(hasPending2 && !secondSet2 && !fourthSet2 && !firstSet2);
            case 25:
                Context context3 = DrawableFactory.getContext(this.fourth);
                ReactionPickerState pickerState = (ReactionPickerState) this.third;
                FbUserSession fbUserSession = pickerState.session;
                String str3 = pickerState.messageId;
                ItemListener reaction = (ItemListener) this.second;
                // The previous reaction is read before any callback runs, so changeListener
                // receives the map entry as it stood when the picker was tapped.
                Object previousReaction = ((Map) pickerState.reactionsByMessage.getValue()).get(pickerState.messageId);
                ItemListener defaultReaction = (ItemListener) this.first;
                Function1 onReactionSelected = pickerState.onReactionSelected;
                Function0 onDismiss = pickerState.onDismiss;
                ReactionSource reactionSource = pickerState.source;
                ReactionChangeListener changeListener = pickerState.changeListener;
                // Dismisses the picker before the selection is applied and sent.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                // A null tapped reaction falls back to the default from first, so
                // onReactionSelected and changeListener always receive a non-null choice as long
                // as that default is non-null.
                if (reaction == null) {
                    reaction = defaultReaction;
                }
                onReactionSelected.invoke(reaction);
                // Non-emoji reactions are sent with this default heart string; only an
                // EmojiReaction supplies its own emoji.
                String str4 = "❤️";
                if (reaction instanceof EmojiReaction) {
                    str4 = ((EmojiReaction) reaction).emoji;
                }
                ReactionSender.send(context3, fbUserSession, reactionSource, str3, str4);
                changeListener.invoke(previousReaction, reaction);
                return Unit.INSTANCE;
            case 26:
                MediaInfo mediaInfo = (MediaInfo) this.third;
                // Returns null when there is no media info or no uri; otherwise it builds a load
                // task holding loader, handler and callback.
                if (mediaInfo != null) {
                    String str5 = mediaInfo.uri;
                    String str6 = mediaInfo.fallbackUri;
                    if (str5 != null && (str6 == null ? str5 : str6) != null) {
                        MediaLoader mediaLoader = (MediaLoader) this.first;
                        Handler handler5 = (Handler) this.second;
                        Function1 callback = (Function1) this.fourth;
                        BooleanUtils2.checkNotNull(mediaLoader, handler5, callback);
                        MediaLoadTask loadTask = new MediaLoadTask();
                        loadTask.loader = mediaLoader;
                        loadTask.handler = handler5;
                        loadTask.callback = callback;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return loadTask;
                    }
                }
                return null;
            case 27:
                MediaInfo mediaInfo2 = (MediaInfo) this.third;
                if (mediaInfo2 != null) {
                    String str7 = mediaInfo2.uri;
                    String str8 = mediaInfo2.fallbackUri;
                    if (str7 != null && (str8 == null ? str7 : str8) != null) {
                        MediaLoader mediaLoader2 = (MediaLoader) this.first;
                        Handler handler6 = (Handler) this.second;
                        Function1 callback2 = (Function1) this.fourth;
                        ArgChecks.checkNonNull(0, mediaLoader2, handler6, callback2);
                        MediaPrefetchTask prefetchTask = new MediaPrefetchTask();
                        prefetchTask.loader = mediaLoader2;
                        prefetchTask.handler = handler6;
                        prefetchTask.callback = callback2;
                        // Unlike branch 26, the prefetch task also gets a fresh atomic started
                        // flag set to false.
                        prefetchTask.started = CoroutineErrors.newAtomicBoolean(false);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return prefetchTask;
                    }
                }
                return null;
            case 28:
                ModeController modeController = (ModeController) this.third;
                // The pending runnable is removed only when the mode is not DEFAULT; dispatch to
                // the state holder happens in either case.
                if (modeController.mode != DisplayMode.DEFAULT) {
                    ((Handler) this.second).removeCallbacks((Runnable) this.fourth);
                }
                StateActions.dispatch((MutableStateHolder2) this.first, modeController, 135);
                return null;
            case 29:
                ((ModeController) this.third).onModeChange.invoke(DisplayMode.DEFAULT);
                ((MutableStateHolder2) this.first).setValue(PlaybackStates.initial);
                Handler handler2 = (Handler) this.second;
                Runnable runnable = (Runnable) this.fourth;
                return DrawableFactory.wrap(new ActionCallbacks(handler2, runnable, 150));
            case 30:
                MutableStateHolder2 holder = (MutableStateHolder2) this.second;
                MutableStateHolder2 holder2 = (MutableStateHolder2) this.third;
                MutableStateHolder2 holder3 = (MutableStateHolder2) this.fourth;
                // The observer watches the three holders and is added to the registry's observer
                // list; the returned callbacks capture the locator and observer.
                StateObserver stateObserver = new StateObserver(holder, holder2, holder3);
                ServiceLocator7 observerLocator = (ServiceLocator7) this.first;
                ((ObserverRegistry) ServiceLocator7.get(observerLocator)).observers.add(stateObserver);
                return ActionCallbacks.create(observerLocator, stateObserver, 151);
            case 31:
                SearchController searchController = (SearchController) this.third;
                // Applies the action to the controller first, then runs the callback in first;
                // types 32 and 33 do the same for filters.
                SearchController.apply((SearchAction) this.fourth, (SearchItem) this.second, searchController);
                ViewUtils.runCallback(this.first);
                return Unit.INSTANCE;
            case 32:
            case 33:
                FilterController filterController = (FilterController) this.third;
                FilterController.apply((FilterAction) this.fourth, (FilterItem) this.second, filterController);
                ViewUtils.runCallback(this.first);
                return Unit.INSTANCE;
            case 34:
                // Builds a deferred task from an error handler made from fourth and third, a
                // runnable made from first, and the action in second.
                ErrorHandlerFactory errorHandler = ErrorHandlerFactory.create(this.fourth, this.third, 50);
                HandlerRunnable handlerRunnable = HandlerRunnable.create(this.first, 164);
                Function0 function05 = (Function0) this.second;
                Checks.checkFunction(function05);
                DeferredActionTask deferredTask = new DeferredActionTask();
                deferredTask.errorHandler = errorHandler;
                deferredTask.runnable = handlerRunnable;
                deferredTask.action = function05;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return deferredTask;
            case 35:
                ActiveNowUpsellInboxTrayImplementation tray = (ActiveNowUpsellInboxTrayImplementation) this.third;
                // Loads the logger and logs the turn-on tap before the settings sheet is shown,
                // then runs the callback in first.
                ServiceLocator7.load(tray.logger);
                FbUserSession fbUserSession2 = tray.session;
                UpsellLogger.log(ButtonKind.TURN_ON_ACTIVE_STATUS_BUTTON, EntryOrigin.ACTIVE_NOW_UPSELL_SELF_POG, ImpressionSurface.INBOX_TAB, ActionSurface.ACTIVE_NOW_SETTINGS_SHEET, fbUserSession2);
                ActiveNowSheetLauncher launcher = (ActiveNowSheetLauncher) ServiceLocator7.get(tray.sheetLauncher);
                View view = (View) this.fourth;
                Checks.checkView(view);
                // The sheet is anchored to the view in fourth and receives an error handler that
                // captures second and the tray.
                launcher.show(view, ViewContextResolver.resolve(view), view, fbUserSession2, tray.entryPoint, ErrorHandlerFactory.create(this.second, tray, 62));
                ResultWrapper.invokeFunction(this.first);
                return Unit.INSTANCE;
            case 36:
                ((AudiencePickerState) this.third).pendingSelection = null;
                AudienceSelection audienceSelection = (AudienceSelection) this.fourth;
                // Only a CUSTOM_LIST selection with a non-empty listId sets a request; any other
                // type, or a null or empty id, clears the store's audience.
                if (audienceSelection.type != AudienceType.CUSTOM_LIST || StringUtils.isNullOrEmpty(audienceSelection.listId)) {
                    ((AudienceStore) ServiceLocator.getInstance((InjectorScope) this.first, 164039)).audience = null;
                } else {
                    AudienceStore audienceStore = (AudienceStore) ServiceLocator.getInstance((InjectorScope) this.first, 164039);
                    String str9 = audienceSelection.listId;
                    Checks.checkNotNull(str9);
                    List listIds = Collections.singletonList(str9);
                    // The request holds exactly one list id, wrapped in an immutable singleton
                    // list.
                    audienceStore.audience = new AudienceRequest("SELF", "UNSPECIFIED", null, listIds, EmptyValues.instance);
                }
                // Runs the completion function in second after the store has been updated.
                ResultWrapper.invokeFunction(this.second);
                return Unit.INSTANCE;
            case 37:
                FragmentManager fragmentHost = (FragmentManager) this.second;
                // String.valueOf turns a null instance into the text "null" rather than throwing.
                String bindingValue = String.valueOf(((InstanceBinding) ((Binding) this.first)).instance);
                ThreadKey threadKey = ((ArenaThreadState) this.third).threadKey;
                return ArenaMarketBottomSheetFragment.newInstance(fragmentHost, (MsgrArenaLoggingContext) this.fourth, threadKey, bindingValue, null);
            case 40:
                AnimatorController controller3 = (AnimatorController) this.first;
                // Any running animation is cancelled first, so two animations never drive the same
                // alpha at once.
                ValueAnimation animation = (ValueAnimation) DrawableFactory.getValue(controller3);
                if (animation != null) {
                    animation.cancel();
                }
                AlphaAnimationState alphaState = (AlphaAnimationState) this.third;
                AlphaTarget target = alphaState.target;
                // A target that is not a fixed alpha clears the controller and returns null,
                // leaving the alpha where it is.
                if (!(target instanceof FixedAlphaTarget)) {
                    controller3.setValue(null);
                    return null;
                }
                float f = ((FixedAlphaTarget) target).alpha;
                // Animates only when the current alpha differs from the target; the returned
                // wrapper captures the controller.
                if (UiHelpers.getFloat(alphaState.alphaBinding) != f) {
                    controller3.set(Animations.animate(alphaState.alphaBinding, new AlphaUpdateCallback((ComponentContext3) this.fourth, alphaState), (AnimationSpec) this.second, EndActionFactory.create(alphaState, 129), f));
                    ValueAnimation animation2 = (ValueAnimation) DrawableFactory.getValue(controller3);
                    if (animation2 != null) {
                        animation2.start();
                    }
                    return DrawableFactory.wrap(SwitchLambda5.create(controller3, 102));
                } else if (alphaState.listener != null) {
                    alphaState.listener.onAnimationSkipped(((ComponentContext3) this.fourth).componentScope);
                    return null;
                } else {
                    return null;
                }
            case 41:
                FriendRequestController friendRequests = (FriendRequestController) this.third;
                // Marks the user as having an outgoing request; the toast is shown only when both
                // the view in fourth and the color scheme in first are present. Types 42 and 43
                // follow the same pattern with CAN_REQUEST and REMOVED.
                friendRequests.updateStatus(FriendRequestStatus.OUTGOING_REQUEST, ((FriendRequestInfo) this.second).userId);
                View view3 = (View) this.fourth;
                if (view3 != null) {
                    MigColorScheme migColorScheme = (MigColorScheme) this.first;
                    if (migColorScheme != null) {
                        FriendRequestController.showToast(view3, friendRequests, migColorScheme, friendRequests.context.getString(2132023934));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 42:
                FriendRequestController friendRequests2 = (FriendRequestController) this.third;
                friendRequests2.updateStatus(FriendRequestStatus.CAN_REQUEST, ((FriendRequestInfo) this.second).userId);
                View view4 = (View) this.fourth;
                if (view4 != null) {
                    MigColorScheme migColorScheme2 = (MigColorScheme) this.first;
                    if (migColorScheme2 != null) {
                        FriendRequestController.showToast(view4, friendRequests2, migColorScheme2, friendRequests2.context.getString(2132023916));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 43:
                FriendRequestController friendRequests3 = (FriendRequestController) this.third;
                friendRequests3.updateStatus(FriendRequestStatus.REMOVED, ((FriendRequestInfo) this.second).userId);
                View view5 = (View) this.fourth;
                if (view5 != null) {
                    MigColorScheme migColorScheme3 = (MigColorScheme) this.first;
                    if (migColorScheme3 != null) {
                        FriendRequestController.showToast(view5, friendRequests3, migColorScheme3, friendRequests3.context.getString(2132035459));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 44:
                PeopleTabController peopleTab = (PeopleTabController) this.third;
                ProfileLauncher profileLauncher = peopleTab.profileLauncher;
                // First route: the profile launcher is enabled and the gate allows this entry, so
                // the profile opens directly.
                if (profileLauncher.isEnabled()) {
                    FbUserSession session4 = peopleTab.session;
                    if (ProfileGate.canOpen(session4, (ProfileEntry) this.first)) {
                        ProfileOpener profileOpener = (ProfileOpener) ServiceLocator7.get(peopleTab.profileOpener);
                        Context context4 = peopleTab.context;
                        String str10 = ((UserKey) this.fourth).id;
                        Checks.checkString(str10);
                        PeopleTabFilter stateValue = (PeopleTabFilter) this.second;
                        EntryOrigin entryOrigin = PeopleTabController.toEntryOrigin(stateValue);
                        SurfaceLocation surfaceLocation;
                        // Ordinal 0 maps to active now, 2 to friend requests, and 1 and 3 to 6 to
                        // all contacts; any other ordinal throws.
                        switch (stateValue.ordinal()) {
                            case 0:
                                surfaceLocation = SurfaceLocation.PEOPLE_TAB_ACTIVE_NOW;
                                break;
                            case 1:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                surfaceLocation = SurfaceLocation.PEOPLE_TAB_ALL_CONTACTS;
                                break;
                            case 2:
                                surfaceLocation = SurfaceLocation.FRIEND_REQUESTS;
                                break;
                            default:
                                throw CoroutineErrors.noWhenBranchMatched();
                        }
                        profileOpener.open(context4, entryOrigin, surfaceLocation, session4, profileLauncher, str10);
                        return Unit.INSTANCE;
                    }
                }
                // Second route, taken only if the first is not: a config flag selects navigation
                // through the fragment manager.
                if (CoroutineErrors.getBoolean(ServiceLocator7.getMobileConfig(peopleTab.mobileConfig), 72342427679074852L)) {
                    ProfileNavigator navigator = (ProfileNavigator) ServiceLocator7.get(peopleTab.profileNavigator);
                    FbUserSession session5 = peopleTab.session;
                    FragmentManager fragmentHost2 = peopleTab.fragmentHost;
                    String str11 = ((UserKey) this.fourth).id;
                    Checks.checkString(str11);
                    navigator.navigate(fragmentHost2, PeopleTabController.toEntryOrigin((PeopleTabFilter) this.second), session5, null, null, null, str11);
                    return Unit.INSTANCE;
                }
                // Last route: a job is launched on the provider's scope with the filter and user
                // key.
                CoroutineScope launchScope = ScopeUtils.getScope(peopleTab.scopeProvider);
                CoroutineLauncher2.launch(new OpenProfileJob(this.second, this.fourth, peopleTab, null, 10), launchScope);
                return Unit.INSTANCE;
            case 45:
                ViewGroup viewGroup = (ViewGroup) this.fourth;
                // The group's pending runnable is removed first, so it cannot fire while the
                // tooltip is being torn down.
                viewGroup.removeCallbacks((Runnable) this.third);
                ObjectHolder objectHolder2 = (ObjectHolder) this.first;
                TooltipAnimator tooltipAnimator = (TooltipAnimator) objectHolder2.value;
                if (tooltipAnimator != null) {
                    List list = tooltipAnimator.pendingRunnables;
                    for (Runnable pendingRunnable : (List<Runnable>) list) {
                        // Each queued runnable is removed from the host view before the list is
                        // cleared, so no step runs after teardown.
                        tooltipAnimator.hostView.removeCallbacks(pendingRunnable);
                    }
                    list.clear();
                    List<Object> list2 = tooltipAnimator.animations;
                    for (Object animationObj : list2) {
                        // Two animation kinds are cancelled, ValueAnimator and AnimationHandle2;
                        // other objects are dropped by the clear without being cancelled.
                        if (animationObj instanceof ValueAnimator) {
                            ((Animator) animationObj).cancel();
                        } else if (animationObj instanceof AnimationHandle2) {
                            ((AnimationHandle2) animationObj).cancel();
                        }
                    }
                    list2.clear();
                    TooltipPositioner positioner = tooltipAnimator.positioner;
                    // Clears the positioner's target, listener and running animator, then the
                    // animator's flags and views, so a reused animator starts from a blank state.
                    positioner.target = null;
                    positioner.listener = null;
                    Animator animator = positioner.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    positioner.animator = null;
                    tooltipAnimator.showing = false;
                    tooltipAnimator.animating = false;
                    tooltipAnimator.anchor = null;
                    tooltipAnimator.content = null;
                }
                objectHolder2.value = null;
                // The tooltip view is removed only after its animations are stopped, then the
                // overlay is cleaned up.
                viewGroup.removeView((View) this.second);
                OverlayCleaner.cleanup(viewGroup);
                return Unit.INSTANCE;
            case 46:
                Handler handler3 = (Handler) this.first;
                if (handler3 != null) {
                    // A null token removes every pending callback and message on that handler, not
                    // just the ones this task posted.
                    handler3.removeCallbacksAndMessages(null);
                }
                // The dismissed flag is set only when the filter accepts the event created from
                // second.
                if (((EventFilter) this.third).accept(EventFactory.create(this.second, 41))) {
                    ((SessionFlags) ServiceLocator7.getValue(this.fourth)).dismissed = true;
                }
                return Unit.INSTANCE;
            case 47:
                Object obj4 = this.first;
                Object obj5 = this.third;
                // Keeps the same slot layout and returns a wrapped type-46 task, so the cleanup in
                // branch 46 runs only when the wrapper is invoked.
                return DrawableFactory.wrap(create(obj4, this.second, obj5, this.fourth, 46));
            case 48:
                MsgrQuicksnapViewerFragment viewerFragment = (MsgrQuicksnapViewerFragment) this.fourth;
                PlaybackManager playbackManager = viewerFragment.playbackManager;
                if (playbackManager != null) {
                    // Playback is paused before the reply is sent.
                    playbackManager.pause();
                }
                ReplySender replySender = (ReplySender) viewerFragment.replySender.getValue();
                FbUserSession session6 = viewerFragment.userSession;
                ObjectHolder replyHolder = (ObjectHolder) this.second;
                String reply = (String) replyHolder.value;
                boolean replyFlag = BoolUtils.isTrue(this.third);
                // The reply text is read from the holder in second at invoke time, not at
                // construction.
                replySender.send(viewerFragment.getViewerContext(), session6, reply, ActionContextFactory.create(this.first, replyHolder, viewerFragment, 118), replyFlag);
                return Unit.INSTANCE;
            case 49:
                MediaCarouselState carouselState = (MediaCarouselState) this.third;
                Carousel carousel = carouselState.carousel;
                if (carousel != null) {
                    CarouselFrame frame = new CarouselFrame((CarouselItem) this.second, (CarouselItem) this.first, (List) this.fourth);
                    CarouselState slideState = carousel.state;
                    slideState.frame = frame;
                    float progress = slideState.progress.value;
                    CarouselItem currentItem = frame.current;
                    List slots = frame.slots;
                    // Current is bound to slot 1 and next to slot 2 at the same progress, so the
                    // slots list needs at least three entries or get throws.
                    currentItem.bind((CarouselSlot) slots.get(1), progress);
                    frame.next.bind((CarouselSlot) slots.get(2), progress);
                }
                // The wrapper is returned even when no carousel exists.
                return DrawableFactory.wrap(ActionContextFactory.create(this.first, this.second, carouselState, 123));
            case 50:
                Function0 function07;
                // With tracking disabled, a no-op function is returned and no listener is added.
                if (!((ComposerConfig) this.second).trackingEnabled) {
                    function07 = NoOpFunctions.create(61);
                } else {
                    ComposerViewModel composerViewModel = (ComposerViewModel) this.third;
                    ComposerDefaults defaults = ComposerViewModel.defaults;
                    ListenerList listenerList = composerViewModel.listeners;
                    Object obj6 = this.fourth;
                    Checks.checkNotNull(obj6);
                    // The listener in fourth is added in both the detached and attached cases;
                    // only attached models also get a StateListener for the holder in first.
                    listenerList.items.add(obj6);
                    if (composerViewModel.detached) {
                        function07 = QuicksnapTask.of(obj6, composerViewModel, 48);
                    } else {
                        StateListener stateListener = new StateListener((MutableStateHolder2) this.first);
                        composerViewModel.listeners.items.add(stateListener);
                        function07 = ActionContextFactory.create(stateListener, obj6, composerViewModel, 136);
                    }
                }
                return DrawableFactory.wrap(function07);
            case 51:
                MsgrQuicksnapComposerFragment composerFragment = (MsgrQuicksnapComposerFragment) this.third;
                // Each check must pass to return true: same view, send controller absent or idle,
                // not sending, no overlay, sized content and bottom views, no dialog, not closing,
                // and both the fragment and its view lifecycle at least RESUMED.
                if (composerFragment.getView() == this.second) {
                    Counter2 sendController = composerFragment.sendController;
                    if ((sendController == null || !sendController.isBusy()) && (!composerFragment.isSending && !ComposerOverlays.isShowing(composerFragment))) {
                        View contentView = (View) this.fourth;
                        if (contentView != null && contentView.getWidth() > 0 && contentView.getHeight() > 0) {
                            View bottomView = (View) this.first;
                            if (bottomView != null && bottomView.getHeight() > 0 && !ComposerDialogs.isOpen(composerFragment) && !composerFragment.isClosing) {
                                Lifecycle.State currentState = composerFragment.getLifecycle().getCurrentState();
                                Lifecycle.State resumed = Lifecycle.State.RESUMED;
                                if (currentState.isAtLeast(resumed)
                                        && ProviderFactory.lifecycleOf(composerFragment.getViewLifecycleOwner()).isAtLeast(resumed)) {
                                    int audioBlocked = 0;
                                    // Audio blocks only when audio is enabled, the permissions
                                    // helper exists, RECORD_AUDIO is missing and the capture mode
                                    // needs audio; a null helper never blocks.
                                    if (composerFragment.audioEnabled) {
                                        RuntimePermissions permissions = composerFragment.permissions;
                                        if (permissions != null && !permissions.hasPermission("android.permission.RECORD_AUDIO")
                                                && composerFragment.getMediaController().requiresAudio(composerFragment.captureMode)) {
                                            audioBlocked = 1;
                                        }
                                    }
                                    if (audioBlocked == 0) {
                                        return Boolean.valueOf(true);
                                    }
                                }
                            }
                        }
                    }
                }
                return Boolean.valueOf(false);
            case 52:
                Counter2 sendController2 = (Counter2) this.third;
                MsgrQuicksnapComposerFragment composerFragment2 = sendController2.fragment;
                FbUserSession session7 = UiHelpers3.getSession(composerFragment2);
                int currentValue = ComponentFactory2.getSettings(composerFragment2.settingsProvider).getCurrentValue();
                TextOverlaySpec overlaySpec = (TextOverlaySpec) this.fourth;
                CharSequence text = overlaySpec.text;
                TextOverlay textOverlay;
                // Null or empty text gives no text overlay; the caption settings are still carried
                // in the overlay config.
                if (StringUtils.isNullOrEmpty(text)) {
                    textOverlay = null;
                } else {
                    Typeface textTypeface = overlaySpec.textTypeface;
                    float textSize = overlaySpec.textSize;
                    int textColor = overlaySpec.textColor;
                    int backgroundColor = overlaySpec.backgroundColor;
                    textOverlay = new TextOverlay(textTypeface, text, textSize, textColor, backgroundColor);
                }
                boolean hasOutline = overlaySpec.hasOutline;
                boolean hasShadow = overlaySpec.hasShadow;
                Typeface captionTypeface = overlaySpec.captionTypeface;
                boolean configFlag = CoroutineErrors.getBoolean(MobileConfigProvider.get(), 36322297904121374L);
                SendParams sendParams = (SendParams) this.second;
                SwipeDirection2 orientation = SwipeDirection2.fromValue(sendParams.orientation);
                OverlayConfig overlayConfig = new OverlayConfig(captionTypeface, orientation, textOverlay, currentValue, hasOutline, hasShadow, configFlag);
                MsgrQuicksnapSendOperationOwner owner = sendController2.sendOwner;
                SendCallback sendCallback = (SendCallback) this.first;
                ExecutorService executorService = composerFragment2.backgroundExecutor;
                Clock3 clock = (Clock3) ServiceLocator7.get(composerFragment2.clock);
                UploadManager uploadManager = composerFragment2.getUploadManager();
                long timeoutMillis = CoroutineErrors.getLong(ProviderFactory.getUserConfig(session7), 72622910527374744L);
                long delayMillis = CoroutineErrors.getLong(MobileConfigProvider.getSessionless(), 72622910527243670L);
                // The task reaches the send controller only through a weak reference, so it does
                // not keep the controller reachable.
                WeakReference reference = CoroutineErrors.weakReference(sendController2);
                // Required arguments are checked before the task is filled; the configs are
                // already read by this point.
                ArgChecks.checkNonNull(0, owner, sendParams, sendCallback);
                ArgChecks.checkNonNulls(executorService, clock, uploadManager);
                QuicksnapSendTask sendTask = new QuicksnapSendTask();
                sendTask.owner = owner;
                sendTask.params = sendParams;
                sendTask.callback = sendCallback;
                sendTask.overlayConfig = overlayConfig;
                sendTask.executor = executorService;
                sendTask.clock = clock;
                sendTask.uploadManager = uploadManager;
                sendTask.timeoutMillis = timeoutMillis;
                sendTask.delayMillis = delayMillis;
                sendTask.controllerRef = reference;
                // Status starts at 0 with the media id of the params being sent.
                sendTask.status = new SendStatus(0, sendParams.mediaId);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sendTask;
            case 53:
                ((MutableStateHolder2) this.second).reset();
                EditorController editorController = (EditorController) this.third;
                editorController.editor.setEditing(false);
                NavigationEvent navigationEvent = AudienceStoreAccessor.createEvent();
                EditorController.open((ComponentContext3) this.fourth, navigationEvent, (EditorSession) ServiceLocator7.getValue(this.first), editorController);
                return Unit.INSTANCE;
            case 54:
                // Runs the function in fourth and releases first before logging, and the tap is
                // logged before the shown event.
                ResultWrapper.invokeFunction(this.fourth);
                DrawableFactory.release(this.first);
                OverflowMenuLogger menuLogger = (OverflowMenuLogger) this.third;
                MenuContext menuContext = (MenuContext) this.second;
                menuLogger.log(menuContext, MenuEvent.TAP_OVERFLOW_MENU);
                menuLogger.log(menuContext, MenuEvent.OVERFLOW_MENU_SHOWN);
                return Unit.INSTANCE;
            case 55:
                MenuState menuState = (MenuState) this.fourth;
                if (menuState != null) {
                    // Calls the menu's dismiss callback if both the menu state and the callback
                    // exist.
                    Function0 function06 = menuState.onDismiss;
                    if (function06 != null) {
                        function06.invoke();
                    }
                }
                // The closed event is logged only when the flag in first is set.
                if (((BooleanHolder) this.first).element) {
                    ((OverflowMenuLogger) this.third).log((MenuContext) this.second, MenuEvent.OVERFLOW_MENU_CLOSED);
                }
                return Unit.INSTANCE;
            case 56:
                CloseFriendsConsumptionBottomSheetFragment closeFriendsSheet = (CloseFriendsConsumptionBottomSheetFragment) this.third;
                MigBottomSheetCompanion bottomSheetConfig3 = MigBottomSheetDialogFragment.companion;
                // Marks the manage tap before logging and running the callback, then closes the
                // sheet last.
                closeFriendsSheet.manageTapped = true;
                FbUserSession fbUserSession3 = (FbUserSession) this.second;
                CloseFriendsContext closeFriendsContext = (CloseFriendsContext) this.fourth;
                CloseFriendsAction closeFriendsAction = CloseFriendsAction.CONSUMPTION_SHEET_MANAGE;
                Checks.checkNotNull(fbUserSession3);
                Checks.checkParameter(closeFriendsContext, 1);
                CloseFriendsLogger.log(closeFriendsAction, CloseFriendsEvent.CF_CONSUMPTION_SHEET_CTA_TAP, fbUserSession3, closeFriendsContext);
                ResultWrapper.invokeFunction(this.first);
                closeFriendsSheet.closeSheet();
                return Unit.INSTANCE;
            case 57:
                CardFlipController flipController = (CardFlipController) this.third;
                FlipDirection pendingDirection = flipController.pendingDirection;
                FlipDirection direction = (FlipDirection) this.second;
                // Acts only when this direction is still the pending one; if a newer request
                // replaced it, the task does nothing.
                if (pendingDirection == direction) {
                    FlipCardView cardView = (FlipCardView) this.fourth;
                    // A card no longer attached to a window cannot animate, so the pending
                    // direction is cleared and the skip handler runs.
                    if (!cardView.isAttachedToWindow()) {
                        flipController.pendingDirection = null;
                        CardFlipController.onFlipSkipped(direction, flipController);
                        return Unit.INSTANCE;
                    }
                    View frontView = (View) this.first;
                    frontView.setVisibility(0);
                    cardView.setVisibility(0);
                    FlipDirection frontToBack = FlipDirection.FRONT_TO_BACK;
                    if (direction == frontToBack) {
                        // FRONT_TO_BACK shows the back face; every other direction shows the
                        // front.
                        cardView.showingFront = false;
                    } else {
                        cardView.showingFront = true;
                    }
                    cardView.invalidate();
                    // FRONT_TO_BACK rotates 0 to 180 degrees; other directions rotate 180 to 0.
                    float endRotation = 180.0f;
                    float startRotation = 0.0f;
                    if (direction != frontToBack) {
                        startRotation = 180.0f;
                        endRotation = 0.0f;
                    }
                    cardView.setRotationY(startRotation);
                    cardView.setScaleX(0.96f);
                    cardView.setScaleY(0.96f);
                    Animator[] animatorArr = new Animator[3];
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorArr[0] = animatorSet;
                    // Phase one lasts 400 ms: alpha 0 to 0.6 while the scale grows from 0.96 to 1.
                    animatorSet.setDuration((long) (200.0d * 2.0d));
                    animatorSet.setInterpolator(Easing.ENTER_EXIT_IN.value);
                    animatorSet.playTogether(ObjectAnimator.ofFloat(cardView, View.ALPHA, 0.0f, 0.6f),
                            ObjectAnimator.ofFloat(cardView, View.SCALE_X, 0.96f, 1.0f),
                            ObjectAnimator.ofFloat(cardView, View.SCALE_Y, 0.96f, 1.0f));
                    BooleanHolder flipped = CommonHelpers.newBooleanHolder();
                    ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(cardView, View.ROTATION_Y, startRotation, endRotation);
                    animatorArr[1] = rotationAnimator;
                    // Phase two is the 750 ms rotation; its update listener gets the direction,
                    // card and a shared flag.
                    rotationAnimator.setDuration(750L);
                    rotationAnimator.setInterpolator(Easing.SWAP_SHUFFLE_IN.value);
                    rotationAnimator.addUpdateListener(new FlipUpdateListener(1, direction, cardView, flipped));
                    // Phase three holds alpha at 0.6 for 500 ms, so the full sequence runs 400 +
                    // 750 + 500 = 1650 ms.
                    ObjectAnimator holdAnimator = ObjectAnimator.ofFloat(cardView, View.ALPHA, 0.6f, 0.6f);
                    animatorArr[2] = holdAnimator;
                    holdAnimator.setDuration(500L);
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.playSequentially(animatorArr);
                    animatorSet2.addListener(new FlipEndListener(2, flipController, direction, cardView, frontView));
                    AnimatorStarter.start(animatorSet2);
                    // The sequence is stored on the controller after starting, so the controller
                    // can reach the running animation.
                    flipController.animator = animatorSet2;
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 58:
                AlphaBinding alphaBinding2 = (AlphaBinding) this.second;
                VisibilityTarget visibilityTarget = (VisibilityTarget) this.third;
                boolean visible = visibilityTarget.visible;
                // Visibility is applied before the alpha is changed.
                alphaBinding2.setVisible(visible);
                ValueAnimator valueAnimator = (ValueAnimator) DrawableFactory.getValue(this.first);
                // Showing cancels any fade and sets the target alpha at once; hiding animates
                // instead.
                if (visible) {
                    valueAnimator.cancel();
                    ViewHelpers.setFloat((AlphaBinding) this.fourth, visibilityTarget.alpha);
                } else {
                    float currentAlpha = UiHelpers.getFloat((AlphaBinding) this.fourth);
                    // NaN is treated as 0, so an unset alpha starts the fade from fully
                    // transparent.
                    float startAlpha = !Float.isNaN(currentAlpha) ? currentAlpha : 0.0f;
                    float targetAlpha = visibilityTarget.alpha;
                    float[] values = UiHelpers.floatPair(startAlpha);
                    // The second animator value is always the target alpha; the first comes from
                    // floatPair.
                    values[1] = targetAlpha;
                    valueAnimator.setFloatValues(values);
                    AnimatorStarter.start(valueAnimator);
                }
                return ViewerActionLambda.create(valueAnimator, 162);
            case 59:
                ScrollIndicatorState indicatorState = (ScrollIndicatorState) this.third;
                // Posts the scroll only when the host does not own scrolling and the value
                // strictly exceeds the threshold; with threshold 3, the value 4 posts and 3 does
                // not.
                if (indicatorState.ownership != ScrollOwnership.HOST_OWNED && UiHelpers.getNumber((MutableStateHolder2) this.first) > indicatorState.threshold) {
                    Handler handler4 = (Handler) this.second;
                    ScrollHolder2 scrollHolder = (ScrollHolder2) this.fourth;
                    handler4.post(new ScrollRunnable(scrollHolder));
                }
                return DrawableFactory.wrap(ConstFunctions.create(40));
            default:
                CacheRegistry cacheRegistry = (CacheRegistry) this.third;
                Object key = this.fourth;
                Object expected = this.second;
                CacheEntry entry = (CacheEntry) this.first;
                // Reading and updating the map happen under the registry lock, so no other thread
                // holding it can change the entry between the check and the write.
                synchronized (cacheRegistry.lock) {
                    AbstractMap map2 = cacheRegistry.entries;
                    // Acts only if the key still maps to the expected object, compared by
                    // identity; if another value was stored in the meantime, nothing changes.
                    if (map2.get(key) == expected) {
                        // A null entry, or one whose key is pinned, removes the mapping; otherwise
                        // the new entry replaces it.
                        if (entry == null || cacheRegistry.pinned.containsKey(entry.key)) {
                            map2.remove(key);
                        } else {
                            map2.put(key, entry);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
