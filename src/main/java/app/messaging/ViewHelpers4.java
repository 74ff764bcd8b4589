/*
 * Static helpers grouped loosely: pixel and size arithmetic, Paint, Canvas and view construction,
 * typed unwrapping of lazy holders and providers, string and list helpers, bundled null-parameter
 * checks, and small setters for logging, animation and query parameters. The class has no fields,
 * so calls share no state and can run in any order. Most getters read a holder through getValue()
 * or provider.get() and cast the result, so a wrong holder type fails with ClassCastException at
 * the call. Two helpers call endGroup on a ComponentContext3 after computing their result.
 */
package app.messaging;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.msys.thread.arena.fragment.ArenaMarketBottomSheetFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.audience.ui.fragment.MsgrQuicksnapAudiencePickerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.quicksnap.repository.archive.ArchiveDetailStore;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;
import com.facebook.messaging.socialmessenger.creation.audience.fragment.ShareWithAudienceFragment;
import com.facebook.messaging.socialmessenger.creation.audience.viewmodel.ShareWithAudienceViewModel;
import com.facebook.orca.sheul.R;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoPlayerParams;

import dalvik.annotation.optimization.NeverInline;

import java.lang.reflect.Field;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class ViewHelpers4 {
    /**
     * Multiplies by the display density without rounding, so density 3.0 and 16 dp give 48.0f;
     * callers needing whole pixels must round or truncate themselves.
     */
    @NeverInline
    public static float dpToPx(Resources resources, float dp) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dp * dm.density;
    }

    /**
     * Packs size with the EXACTLY mode, so a child measured with this spec is told to take exactly
     * size pixels; size must fit in the spec's low bits because the mode occupies the top two.
     */
    public static int makeExactMeasureSpec(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /**
     * Returns 0 instead of a small or negative difference: total 100, offset 30, minThreshold 50
     * gives 70, but offset 60 gives 40, which is below 50, so 0.
     */
    @NeverInline
    public static int subtractClamped(int total, int offset, int minThreshold) {
        int result = total - offset;
        return result < minThreshold ? 0 : result;
    }

    /**
     * The slop is already scaled to pixels for this context's display, so it can be compared
     * directly with raw touch deltas.
     */
    public static int getTouchSlop(Context context) {
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The null check runs before unboxing and passes paramIndex along; intValue truncates, so 2.9
     * becomes 2.
     */
    public static int requireIntValue(Number num, int paramIndex) {
        Preconditions2.checkParameterNotNull(num, paramIndex);
        return num.intValue();
    }

    /**
     * A null num yields defaultValue; otherwise intValue is used, which for a Long keeps only the
     * low 32 bits.
     */
    public static int intValueOrDefault(Number num, int defaultValue) {
        return num != null ? num.intValue() : defaultValue;
    }

    /**
     * Takes the smaller value: a list of 3 with maxValue 5 gives 3, while maxValue 2 gives 2; a
     * negative maxValue passes through unchanged.
     */
    public static int clampToListSize(List<?> list, int maxValue) {
        return Math.min(maxValue, list.size());
    }

    /**
     * Only the sign of value is tested: -1 gives 0, while 0 or 7 give defaultValue.
     */
    public static long zeroIfNegative(int value, long defaultValue) {
        return value < 0 ? 0 : defaultValue;
    }

    /**
     * Reads the clock through the static accessor on the owner type and returns its current
     * reading.
     */
    public static long getSendClockNow(MsgrQuicksnapSendOperationOwner owner) {
        return MsgrQuicksnapSendOperationOwner.getClock(owner).now();
    }

    /**
     * Null is checked before the Canvas is built; the Canvas draws into bitmap, which must be
     * mutable or the platform constructor throws.
     */
    @NeverInline
    public static Canvas createCanvas(Bitmap bitmap) {
        Preconditions2.checkNotNull(bitmap);
        return new Canvas(bitmap);
    }

    /**
     * Both flags are OR-ed into one bit mask so the paint smooths edges and filters scaled
     * bitmaps.
     */
    public static Paint createAntiAliasPaint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * Only anti-aliasing is set; style stays the Paint default, fill.
     */
    public static Paint createSolidPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return paint;
    }

    /**
     * flags go straight to the constructor, so passing 0 gives a paint without anti-aliasing.
     */
    public static Paint createStyledPaint(Paint.Style style, int flags) {
        Paint paint = new Paint(flags);
        paint.setStyle(style);
        return paint;
    }

    /**
     * loaderHolder is cast to EmojiDrawableLoader, so another type throws ClassCastException; the
     * size is fixed to DrawableSizes.DEFAULT.
     */
    @NeverInline
    public static Drawable loadDrawableByName(Object loaderHolder, String name) {
        return ((EmojiDrawableLoader) loaderHolder).loadDrawable(name, DrawableSizes.DEFAULT);
    }

    /**
     * The activity must already have a window for getDecorView to return its root view.
     */
    public static View getDecorView2(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Returns null when no view with this id exists under parent.
     */
    public static View findPrimaryActionView(View parent) {
        return parent.findViewById(R.id.id_0x7f0b0c73);
    }

    /**
     * Same lookup as findPrimaryActionView with a different id; null when absent.
     */
    public static View findSecondaryActionView(View parent) {
        return parent.findViewById(R.id.id_0x7f0b0c76);
    }

    /**
     * Returns the animator so the caller can chain duration, listeners or other properties before
     * it runs.
     */
    public static ViewPropertyAnimator animateAlpha(View view, float alpha) {
        return view.animate().alpha(alpha);
    }

    /**
     * requireViewById throws instead of returning null when the id is absent, and the cast throws
     * if the view is not an ImageView.
     */
    public static ImageView requireImageView(View root, int viewId) {
        return (ImageView) root.requireViewById(viewId);
    }

    /**
     * index is an inset type mask; the result is passed through checkNotNull before being
     * returned.
     */
    public static Insets getNonNullChild(WindowInsetsCompat insets, int index) {
        Insets child = insets.getInsets(index);
        Preconditions2.checkNotNull(child);
        return child;
    }

    /**
     * Loads the box for the animation first, then converts it with the flag set to false.
     */
    public static ComponentBox convertValue(AnimatedAlpha animation, ComponentBox contentBox) {
        return Insets2Helper.convert(AlphaBoxLoader.load(animation, contentBox), false);
    }

    /**
     * Raw bits keep the exact NaN payload, whereas doubleToLongBits would map every NaN to one
     * canonical value.
     */
    public static ComponentBox withRawDoubleBits(ComponentBox box, double value) {
        return BoxUtils.withBits(box, Double.doubleToRawLongBits(value));
    }

    /**
     * The long is wrapped in a new Dimension2 before being combined with base and widthOrHeight.
     */
    public static ComponentBox combineWithLong(ComponentBox base, Dimension2 widthOrHeight, long value) {
        Dimension2 dim2 = new Dimension2(value);
        return BoxBuilder.combine(base, widthOrHeight, dim2);
    }

    /**
     * endGroup runs only after remember returns, so the remembered value is obtained within the
     * current group and the group is closed before returning.
     */
    public static DrawableHandle executeWithCallback(ComponentContext3 ctx, Function0<?> factory, Object[] deps) {
        DrawableHandle result = (DrawableHandle) SpacingFactory.remember(ctx, factory, deps);
        ctx.endGroup();
        return result;
    }

    /**
     * Each call asks the provider again; whether the same instance comes back depends on the
     * provider.
     */
    @NeverInline
    public static LocatorService getLocatorService(ServiceLocator7 locator) {
        return (LocatorService) locator.provider.get();
    }

    /**
     * getValue on the lazy holder may create the navigation object on first access.
     */
    public static CloseFriendsFeedFragmentNavigation getCloseFriendsNavigation(CloseFriendsFeedController container) {
        return (CloseFriendsFeedFragmentNavigation) container.navigation.getValue();
    }

    public static ArchiveItemsViewModel getImmersiveViewerModel(CloseFriendsFeedImmersiveViewerFragment fragment) {
        return (ArchiveItemsViewModel) fragment.viewModel.getValue();
    }

    @NeverInline
    public static MobileConfigHolder getProvidedHolder(ServiceLocator7 locator) {
        return (MobileConfigHolder) locator.provider.get();
    }

    @NeverInline
    public static WrapperFlowState getWrapperFlowState(MenuNavigationHandler handler) {
        return (WrapperFlowState) handler.flowState.getValue();
    }

    @NeverInline
    public static NavigationState getCounterState(FriendRequestsNavigator navigator) {
        return (NavigationState) navigator.counterState.getValue();
    }

    @NeverInline
    public static NavigationState getMediaState(MenuNavigationDelegate delegate) {
        return (NavigationState) delegate.mediaState.getValue();
    }

    @NeverInline
    public static FriendRequestsRepository getFriendRequestsRepository(ServiceLocator7 locator) {
        return (FriendRequestsRepository) locator.provider.get();
    }

    @NeverInline
    public static AudienceSearchController getAudiencePickerState(MsgrQuicksnapAudiencePickerFragment fragment) {
        return (AudienceSearchController) fragment.searchController.getValue();
    }

    /**
     * Advances the iterator by one and throws NoSuchElementException when it is exhausted; each
     * element must be a MsgrQuicksnapAudienceOption.
     */
    public static AudienceKind nextAudienceOptionValue(Iterator iterator) {
        return ((MsgrQuicksnapAudienceOption) iterator.next()).type;
    }

    public static ComposerViewModel getComposerViewModel(MsgrQuicksnapComposerFragment fragment) {
        return (ComposerViewModel) fragment.composerViewModel.getValue();
    }

    @NeverInline
    public static ComposerState7 getComposerStateB(MsgrQuicksnapComposerFragment fragment) {
        return (ComposerState7) fragment.composerState.getValue();
    }

    @NeverInline
    public static CornerPeekController getComposerStateC(MsgrQuicksnapComposerFragment fragment) {
        return (CornerPeekController) fragment.cornerPeekController.getValue();
    }

    public static ArchiveDetailStore getArchiveDetailStore(MsgrQuicksnapArchiveRepositoryImpl repository) {
        return (ArchiveDetailStore) repository.archiveDetailStore.getValue();
    }

    @NeverInline
    public static MsgrQuicksnapConsumptionRepositoryImpl getConsumptionRepository(final ConsumptionRepositoryProvider provider) {
        return (MsgrQuicksnapConsumptionRepositoryImpl) provider.get();
    }

    @NeverInline
    public static ViewerStateModel getViewerStateModel(MsgrQuicksnapViewerFragment fragment) {
        return (ViewerStateModel) fragment.viewerStateModel.getValue();
    }

    public static ShareWithAudienceViewModel getShareAudienceViewModel(ShareWithAudienceFragment fragment) {
        return (ShareWithAudienceViewModel) fragment.viewModel.getValue();
    }

    public static LyricsState getNotesCreationViewModel(NotesCreationFragment fragment) {
        return (LyricsState) fragment.lyricsState.getValue();
    }

    public static LiveState getLiveStateValue(LiveStateController controller) {
        return (LiveState) controller.liveState.getValue();
    }

    @NeverInline
    public static StatusPolicy getStatusPolicy(ServiceLocator7 locator) {
        return (StatusPolicy) locator.provider.get();
    }

    public static PrefKeyFactory getPrefKeyFactory(ServiceLocator7 locator) {
        return (PrefKeyFactory) locator.provider.get();
    }

    /**
     * The request is built immediately from origin and videoId, so nothing further can be set on
     * it.
     */
    @NeverInline
    public static GrootPlayer createPlaybackRequest(PlayerOrigin origin, PlayerTracker tracker, String videoId) {
        return tracker.newRequest(origin, videoId).build();
    }

    public static PlayerTracker getPlaybackFactory(Provider4 provider) {
        return (PlayerTracker) provider.get();
    }

    @NeverInline
    public static BoundWrapper newBoundWrapper(PlaybackReason playbackReason) {
        // The second constructor argument is always null here.
        return new BoundWrapper(playbackReason, null);
    }

    @NeverInline
    public static ArenaMarketViewModel getMarketSheetState(ArenaMarketBottomSheetFragment fragment) {
        return (ArenaMarketViewModel) fragment.marketViewModel.getValue();
    }

    /**
     * TextUtils.concat keeps spans from either input, so styled text stays styled.
     */
    public static CharSequence concatCharSequences(CharSequence first, CharSequence second) {
        return TextUtils.concat(first, second);
    }

    /**
     * Truncates to the low 32 bits rather than checking range: 4294967297L becomes 1.
     */
    public static Integer toIntegerFromLong(Number num) {
        return (int) num.longValue();
    }

    /**
     * Uptime stops while the device is in deep sleep; the value is boxed into a Long.
     */
    @NeverInline
    public static Long currentUptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public static Object resolveFromProvider(BubbleWrapper wrapper, ResolverContext resolverContext) {
        return wrapper.getPool().resolve(resolverContext);
    }

    public static Object getCurrentValue(AudienceSheetHolder holder) {
        return holder.getStateFlow().getValue();
    }

    /**
     * Reads the static CREATOR field by reflection with a null receiver; a missing field, denied
     * access or failed class initialisation is rethrown as is, without being wrapped.
     */
    public static Object readCreatorField(Class<?> clazz) {
        try {
            Field field = clazz.getDeclaredField("CREATOR");
            return field.get(null);
        } catch (Throwable e) {
            // rethrowUnchecked throws itself, and this throw lets the compiler see that the catch
            // block never falls through.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * A null text becomes the empty string, so callers can use the result without a null check.
     */
    public static String getStringOrEmpty(TextBlock block) {
        String value = block.text;
        return value != null ? value : "";
    }

    /**
     * arg is wrapped as the single format argument.
     */
    public static String formatResource(ComponentContext6 ctx, Object arg, int resId, int formatType) {
        return StringResources2.format(ctx, new Object[]{arg}, resId, formatType);
    }

    /**
     * A null lookup falls back to defaultValue.
     */
    @NeverInline
    public static String getStringResourceOrDefault(GarvoriaScreenQuery query, String defaultValue, int key) {
        String value = query.getString(key);
        return value != null ? value : defaultValue;
    }

    /**
     * start and end follow subSequence rules: start inclusive, end exclusive, out-of-range values
     * throw IndexOutOfBoundsException.
     */
    public static String subSequenceToString(CharSequence source, int start, int end) {
        return source.subSequence(start, end).toString();
    }

    @NeverInline
    public static String getSimpleClassName(Object obj) {
        return ClassNames.simpleName(obj.getClass());
    }

    /**
     * The cast comes before verifyNotNull, so a non-Throwable argument throws ClassCastException
     * first.
     */
    public static Throwable getThrowableCause(Object throwable) {
        Throwable t = (Throwable) throwable;
        Preconditions2.verifyNotNull(t);
        return t.getCause();
    }

    /**
     * The result holds list's items followed by element as its last entry.
     */
    @NeverInline
    public static ArrayList concatWithSingleton(Iterable<?> list, Object element) {
        return ListUtils.plus(list, Collections.singletonList(element));
    }

    /**
     * Skips the first fromIndex items: list [a, b, c] with fromIndex 1 iterates b then c.
     */
    public static Iterator iteratorOfSubList(Iterable<?> list, int fromIndex) {
        return ListUtils.drop(list, fromIndex).iterator();
    }

    /**
     * The single delimiter is wrapped in a one-element array for the split helper.
     */
    public static List splitByDelimiter(CharSequence text, String delimiter) {
        return StringHelpers.split(text, new String[]{delimiter});
    }

    public static ListWrapper wrapList(List<?> list) {
        Preconditions2.verifyNotNull(list);
        return new ListWrapper(list);
    }

    public static MutableStateHolder createDefaultInstance() {
        return FlowFactory.create(MapFactory2.empty());
    }

    public static CoroutineDispatcher createDefaultStore() {
        return JobScopeFactory.create(DispatcherSource.getDefault());
    }

    /**
     * arr1 and arr2 are checked against their own parameter indexes before notNullObj is checked.
     */
    public static void checkBoundsAndNotNull(int index1, int index2, Object arr1, Object arr2, Object notNullObj) {
        Preconditions2.checkParameterNotNull(arr1, index1);
        Preconditions2.checkParameterNotNull(arr2, index2);
        Preconditions2.assertNotNull(notNullObj);
    }

    /**
     * Same order as checkBoundsAndNotNull, but the last object goes through requireNotNull.
     */
    public static void checkBoundsAndNotNullAlt(int index1, int index2, Object arr1, Object arr2, Object notNullObj) {
        Preconditions2.checkParameterNotNull(arr1, index1);
        Preconditions2.checkParameterNotNull(arr2, index2);
        Preconditions2.requireNotNull(notNullObj);
    }

    /**
     * Same order again, with ensureNotNull for the last object.
     */
    public static void checkBoundsAndNotNullOther(int index1, int index2, Object arr1, Object arr2, Object notNullObj) {
        Preconditions2.checkParameterNotNull(arr1, index1);
        Preconditions2.checkParameterNotNull(arr2, index2);
        Preconditions2.ensureNotNull(notNullObj);
    }

    /**
     * One indexed check, then two unindexed checks in a fixed order.
     */
    public static void checkIndexAndTwoNotNull(int index, Object arr, Object notNull1, Object notNull2) {
        Preconditions2.checkParameterNotNull(arr, index);
        Preconditions2.assertNotNull(notNull1);
        Preconditions2.requireNotNull(notNull2);
    }

    /**
     * A new filter is created on each call and replaces any mask filter already set on paint.
     */
    @NeverInline
    public static void applyBlurMaskFilter(BlurMaskFilter.Blur blur, Paint paint, float radius) {
        BlurMaskFilter filter = new BlurMaskFilter(radius, blur);
        paint.setMaskFilter(filter);
    }

    /**
     * The radius is resolved against the theme and style context on every call, then applied to
     * all four corners.
     */
    @NeverInline
    public static void applyCornerRadius(GradientDrawable drawable, CornerRadiusKey radiusKey, ResolvedTheme theme, StyleContext styleContext) {
        float radius = radiusKey.resolve(theme, styleContext);
        drawable.setCornerRadius(radius);
    }

    /**
     * Stores name(), not toString(), so the value can be read back with valueOf; renaming the
     * constant breaks values already stored.
     */
    public static void putEnumName(BaseBundle bundle, Enum<?> enumValue, String key) {
        bundle.putString(key, enumValue.name());
    }

    /**
     * size is used for both width and height, giving a square child placed by gravity.
     */
    public static void addViewWithGravity(View view, ViewGroup parent, int size, int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, gravity);
        parent.addView(view, params);
    }

    /**
     * Square child with the FrameLayout default gravity.
     */
    public static void addViewWithSize(ViewGroup parent, View view, int size) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        parent.addView(view, params);
    }

    /**
     * The end action runs only if the animation ends normally, not if it is cancelled.
     */
    @NeverInline
    public static void animateWithEndAction(ViewPropertyAnimator animator, Runnable endAction) {
        animator.withEndAction(endAction).start();
    }

    /**
     * type is written into logParams before logParams is nested under "button", so the nested copy
     * carries it.
     */
    public static void addTypeAndButtonParams(EnumValueProvider enumProvider, LogParams2 logParams, LogParams2 buttonParams) {
        logParams.putEnum(enumProvider, "type");
        buttonParams.putParams(logParams, "button");
    }

    /**
     * params goes under fieldName and mutationId under "client_mutation_id".
     */
    public static void addMutationParams(EventData3 eventData, Object params, Object mutationId, String fieldName) {
        EventData3.put(eventData, params, fieldName);
        EventData3.put(eventData, mutationId, "client_mutation_id");
    }

    /**
     * index is stored inside the new item, not used as the collection position.
     */
    public static void addNewItemToCollection(ButtonStyle style, ItemPosition position, ItemSize size, AbstractCollection collection, int index) {
        ButtonItem item = new ButtonItem(style, position, size, index);
        collection.add(item);
    }

    /**
     * The raw int is mapped through ItemPosition.fromValue before it is stored.
     */
    public static void setStatusFromInt(PositionHolder holder, int statusValue) {
        holder.setPosition(ItemPosition.fromValue(statusValue));
    }

    /**
     * value is converted to its decimal string before annotating.
     */
    public static void putStringOfInt(PerfLoggerHolder4 logger, String label, int value) {
        logger.annotate(label, String.valueOf(value));
    }

    public static void putBooleanParam(GraphQlQueryParamSet paramSet, String key, boolean value) {
        paramSet.putBoolean(key, value);
    }

    @NeverInline
    public static void setLongValue(AnimatorController controller, long value) {
        controller.setValue(value);
    }

    public static void setBooleanValue(AnimatorController controller, boolean value) {
        controller.setValue(value);
    }

    /**
     * The update receives a lambda carrying delta, so the change is applied to the holder's
     * current value.
     */
    @NeverInline
    public static void addIntEvent(MutableStateHolder2 stateHolder, int delta) {
        stateHolder.update(new LambdaDispatcher10(delta));
    }

    /**
     * Replaces the whole config, pairing the shared interpolator with durationMs.
     */
    public static void setInterpolatorWithDuration(PressAnimation animation, int durationMs) {
        Interpolator linear = AnimationFactory.INTERPOLATOR;
        AnimationConfig2 config = new AnimationConfig2(linear, durationMs);
        animation.config = config;
    }

    /**
     * The callback keeps references to both handler and source.
     */
    public static void registerCallbackListener(ComposerActionHandler handler, CallbackSource source) {
        source.addCallback(new ComposerCallback(handler, source));
    }

    /**
     * The params are built from the builder's current settings and stored on config.
     */
    public static void setPlayerParams(VideoParamsBuilder builder, VideoPlayerConfig config) {
        VideoPlayerParams params = new VideoPlayerParams(builder);
        config.videoPlayerParams = params;
    }

    /**
     * Casts before the null test: null passes the cast and is skipped, while a non-null object
     * that is not a Function0 throws ClassCastException.
     */
    @NeverInline
    public static void invokeIfNotNull(Object callback) {
        Function0<?> cb = (Function0<?>) callback;
        if (cb != null) {
            cb.invoke();
        }
    }

    /**
     * Removes any listener so earlier callbacks do not fire for later animations; a null argument
     * throws NullPointerException.
     */
    @NeverInline
    public static void clearAnimatorListener(Object animatorObj) {
        ViewPropertyAnimator animator = (ViewPropertyAnimator) animatorObj;
        animator.setListener(null);
    }

    /**
     * The second object is checked with the fixed index 21.
     */
    public static void checkIndexAndVersion21(Object arr, int index, Object notNull) {
        Preconditions2.checkParameterNotNull(arr, index);
        Preconditions2.checkParameterNotNull(notNull, 21);
    }

    /**
     * Same as checkIndexAndVersion21 but with the fixed index 26.
     */
    public static void checkIndexAndVersion26(Object arr, int index, Object notNull) {
        Preconditions2.checkParameterNotNull(arr, index);
        Preconditions2.checkParameterNotNull(notNull, 26);
    }

    /**
     * verifyNotNull runs first, then indexObj is checked with index 1.
     */
    @NeverInline
    public static void checkNotNullAndIndexOne(Object notNullObj, Object indexObj) {
        Preconditions2.verifyNotNull(notNullObj);
        Preconditions2.checkParameterNotNull(indexObj, 1);
    }

    /**
     * True once the child manager has saved its state, after which committing a transaction throws
     * IllegalStateException.
     */
    public static boolean isChildFragmentManagerBusy(Fragment fragment) {
        return fragment.getChildFragmentManager().isStateSaved();
    }

    /**
     * Auto-unboxing a null value throws NullPointerException before endGroup runs.
     */
    public static boolean unboxBooleanWithCallback(ComponentContext3 ctx, Boolean value) {
        boolean result = value;
        ctx.endGroup();
        return result;
    }

    /**
     * Compares the holder's current value with newValue through areEqual.
     */
    public static boolean isSameValue(MutableStateHolder2 stateHolder, Object newValue) {
        Object currentValue = stateHolder.getValue();
        return Preconditions2.areEqual(currentValue, newValue);
    }

    public static boolean isPracticeRoundList(MsgrQuicksnapAudienceList audienceList) {
        // The constant goes first so that a null id yields false instead of throwing.
        return "practice_round".equals(audienceList.id);
    }

    /**
     * x is at index 0 and y at index 1, both in screen pixels.
     */
    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * flag is autoboxed to Boolean at index 1.
     */
    public static Object[] pairOfObjectAndBoolean(Object value, boolean flag) {
        return new Object[]{value, flag};
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it performs no check at run time and the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}
