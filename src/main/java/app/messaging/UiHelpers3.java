/*
 * Static helpers for screen measurement, view manipulation, text spans, drawing, component box
 * layout, fragment setup, analytics and error logging, and collection filtering. The methods do
 * not share any state. Each one works only on its arguments or on globals it reads through service
 * or config lookups, so they can be called in any order. Several helpers consume exactly one
 * element from an iterator, which lets a caller drive its own loop and filter or map element by
 * element into a target collection.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.gif.AnimatedImagePlayButtonView;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudiencePickerRow;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.status.creation.composer.viewmodel.StatusComposerViewModel;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.composer.emoji.event.EmojiClickEvent;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.WindowInsetsCompat;
import X._2Es;
import kotlinx.coroutines.Job;

import redex.$StoreFenceHelper;

/**
 * UI layout, animation, styling, view and logging helpers.
 */
public abstract class UiHelpers3 {
    /**
     * Example: x = 3, y1 = 7, y2 = 3 gives hypot(3, 4) = 5.
     */
    public static float hypotOfDifference(double x, float y1, float y2) {
        return (float) Math.hypot(x, y1 - y2);
    }

    /**
     * Multiplies the configured width in dp by the display density, so 360 dp at density 3.0 gives
     * 1080 px. The result is a float and is not rounded.
     */
    public static float getScreenWidthPx(Resources resources) {
        return resources.getConfiguration().screenWidthDp * resources.getDisplayMetrics().density;
    }

    /**
     * The outline provider is set on the builder in every case. A radius is returned only when the
     * spec and its corner style are both non-null and the style passes the support check.
     * Otherwise the result is 0.
     */
    public static float resolveOutlineRadius(ViewOutlineProvider viewOutlineProvider, OutlineHost outlineHost, CornerSpec cornerSpec, ComponentBuilder4 componentBuilder4) {
        componentBuilder4.setOutlineProvider(viewOutlineProvider);
        if (cornerSpec != null) {
            Integer num = cornerSpec.cornerStyle;
            if (num != null) {
                if (CodeChecks.isSupported(num)) {
                return CornerSpec.resolve(cornerSpec.radius, outlineHost.context);
            }
            }
        }
        return 0.0f;
    }

    public static float getDisplayDensity(Fragment fragment) {
        return fragment.requireContext().getResources().getDisplayMetrics().density;
    }

    public static int getBrandBlueArgb() {
        // The components are given in the Display P3 space, and toArgb converts them to an sRGB
        // ARGB int. The result can differ a little from an sRGB color built from the same numbers.
        // Color.valueOf with a ColorSpace needs API 26 or later.
        return Color.valueOf(0.0392f, 0.4863f, 1.0f, 1.0f, ColorSpace.get(ColorSpace.Named.DISPLAY_P3)).toArgb();
    }

    public static int ceilProduct(float a, float b) {
        // Rounds the product up toward positive infinity, so 2.5 × 3 = 7.5 gives 8 and -1.5 × 1
        // gives -1.
        return (int) (float) Math.ceil(a * b);
    }

    public static int getDimensionPixelSize(RecordingState videoCapturerHandler, int val) {
        // Resources rounds the dimension to whole pixels, and any non-zero size becomes at least 1
        // px.
        return videoCapturerHandler.resources.getDimensionPixelSize(val);
    }

    /**
     * Returns the second argument only when the first is 0. For example (0, 42) gives 42 and (1,
     * 42) gives 0.
     */
    public static long valueIfFlagClear(int val, long flipHorizontally) {
        return val != 0 ? 0 : flipHorizontally;
    }

    /**
     * Returns 0 when the flag is 0 and startNs − endNs otherwise. For example (1, 900, 300) gives
     * 600.
     */
    public static long differenceIfFlagSet(int val, long startNs, long endNs) {
        return val == 0 ? 0 : startNs - endNs;
    }

    @NeverInline
    public static long parseLongOrZero(String str) {
        // A null string fails here, before parsing.
        Preconditions2.checkNotNull(str);
        Number parsed = LongParser.toLongOrNull(str, 10);
        // When the parser yields null, 0 is returned, so "0" and an unparseable string give the
        // same result.
        return parsed != null ? parsed.longValue() : 0;
    }

    public static PropertyValuesHolder createFloatValuesHolder(Property property, float from, int size) {
        // Only the first slot is set and the rest keep Java's default 0, so the holder animates
        // from `from` down to 0. A size of 0 throws ArrayIndexOutOfBoundsException.
        float[] values = new float[size];
        values[0] = from;
        return PropertyValuesHolder.ofFloat(property, values);
    }

    public static Rect getViewRectAtOffset(View anchorView, int[] anchorCoords, int anchorX) {
        // The rectangle starts at the given x and at the y in anchorCoords[1], and spans the
        // view's current size. anchorCoords[0] is not read, and the array needs at least two
        // entries.
        return new Rect(anchorX, anchorCoords[1], anchorView.getWidth() + anchorX, anchorCoords[1] + anchorView.getHeight());
    }

    @NeverInline
    public static Bundle createSurfaceBundle(Serializable serializable, Serializable serializable2, String str) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("major_surface", serializable);
        bundle.putSerializable("entry_point", serializable2);
        bundle.putString("friending_channel", str);
        return bundle;
    }

    /**
     * Each argument is stored under a fixed key, and readers must use the keys: previewUrl goes
     * under "permalink_url" and previewLabel under "caption".
     */
    public static Bundle createPostBundle(String authorId, String authorName,
            String postId, String previewUrl, String previewLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("author_id", authorId);
        bundle.putString("author_name", authorName);
        bundle.putString("post_id", postId);
        bundle.putString("permalink_url", previewUrl);
        bundle.putString("caption", previewLabel);
        return bundle;
    }

    /**
     * Mutates and returns the same animator so the call can be chained. A new interpolator is
     * created on each call.
     */
    public static ViewPropertyAnimator applyDecelerateAnimation(ViewPropertyAnimator viewPropertyAnimator, long j) {
        viewPropertyAnimator.setDuration(j);
        viewPropertyAnimator.setInterpolator(new DecelerateInterpolator());
        return viewPropertyAnimator;
    }

    public static Insets getCachedComponent(WindowInsetsCompat insetsSource, Object obj) {
        // The first two arguments are only checked for null, and neither is used further.
        Preconditions2.requireNotNull(obj);
        Preconditions2.requireNonNullArg(insetsSource);
        // Reads the insets for a fixed type mask straight from the compat object's internal
        // implementation, then rejects a null result.
        Insets insets = insetsSource.A00.A0C(519);
        Preconditions2.checkNotNull(insets);
        return insets;
    }

    public static EventExtras logInboxEntryCount(LogParams2 logParams2, Long l) {
        // The entry point is written into the caller's params, while the count goes into a new
        // extras object that is returned. The caller must attach that object for the count to be
        // logged.
        logParams2.putObject(EntryOrigin.INBOX_TAB, "entry_point");
        EventExtras extras = new EventExtras(0);
        extras.put("count", l);
        return extras;
    }

    public static InboxTabService getInboxTabService() {
        return (InboxTabService) ServiceLocator6.getInstance(180288);
    }

    public static ContextScope createContextScope(ComponentContext context) {
        return ContextScopes.create(context, 0);
    }

    public static SurfaceState2 wrapObjectArray(Object[] objArr) {
        // Wraps the array as is, together with a fixed integer argument.
        return new SurfaceState2(objArr, -2147483647);
    }

    public static ComponentBox withDefaultInsets(ComponentBox componentBox) {
        ClickHandler11 handler = ClickHandlerDefaults.HANDLER;
        // Applies the default click handler constant to the box.
        return BackgroundBuilder.applyHandler(componentBox, ClickHandler11.DEFAULT);
    }

    public static ComponentBox withUniformSpacing(ComponentBox componentBox, long j) {
        // The same dimension is passed for all three spacing slots.
        return BoxBuilder.spacing(componentBox, new Dimension2(j), new Dimension2(j), new Dimension2(j));
    }

    public static ComponentBox withPaddingValue(ComponentBox box, long paddingDp) {
        return BoxBuilder.setPadding(box, new Dimension2(paddingDp));
    }

    public static ComponentBox withPaddingPair(ComponentBox box, long paddingStart, long paddingEnd) {
        // The start value fills both the first and third slots and the end value fills the middle
        // one.
        return BoxBuilder.spacing(box,
                new Dimension2(paddingStart),
                new Dimension2(paddingEnd),
                new Dimension2(paddingStart));
    }

    public static ComponentBox withEffectAtIndex(ComponentBox box, ComponentContext6 ccContext6, int index) {
        // The index is resolved through the string resource helper before the result is used as
        // the background.
        return BackgroundBuilder.withBackground(StringResources2.resolve(ccContext6, index), box);
    }

    public static ComponentBox withSizeAndScale(ComponentBox componentBox, Float f, long j) {
        // The same scale value is passed for both scale slots, and the last slot is null.
        return BoxBuilder.sized(componentBox, new Dimension2(j), f, f, null);
    }

    public static ComponentResult createEmptyNode(ComponentBox componentBox) {
        // A node for the box with no children. The children list is a fresh mutable ArrayList.
        return new ComponentResult(componentBox, null, null, null, null, null, null, null, new ArrayList(), false);
    }

    /**
     * The first box becomes a node whose children are `list`, and it is appended to arrayList. The
     * second box then becomes the parent node with arrayList as its children, so the caller's
     * arrayList is mutated and shared with the returned node.
     */
    public static ComponentResult addChildNodePair(ComponentBox componentBox, ComponentBox componentBox2, ArrayList arrayList, List list) {
        arrayList.add(new ComponentResult(componentBox, null, null, null, null, null, null, null, list, false));
        return new ComponentResult(componentBox2, null, null, null, null, null, null, null, arrayList, false);
    }

    public static BadgeSpec createAnimationFromValues(ResolvedTheme resolvedTheme, BubbleWrapper bubbleWrapper) {
        // The first and last spacing both use the primary key and the cross spacing uses the
        // secondary key. The factory receives them in the order cross, first, last.
        Dimension2 firstSpacing = toDimension(resolvedTheme, SpacingKey.PRIMARY);
        Dimension2 crossSpacing = toDimension(resolvedTheme, SpacingKey.SECONDARY);
        Dimension2 lastSpacing = toDimension(resolvedTheme, SpacingKey.PRIMARY);
        return BadgeFactory.create(bubbleWrapper, null, crossSpacing, firstSpacing, lastSpacing);
    }

    @NeverInline
    public static CachedResult getNavigationState() {
        return ((NavigationStateSource) ServiceLocator6.getInstance(114905)).getState();
    }

    @NeverInline
    public static CachedResult getViewerState(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment) {
        // The config value is read and discarded, and the session is only checked for null. The
        // returned config is the global one, not one taken from the fragment.
        msgrQuicksnapViewerFragment.qeConfig.getValue();
        Preconditions2.requireNotNull(msgrQuicksnapViewerFragment.userSession);
        return MobileConfigProvider.getConfig();
    }

    public static SessionHandle getSessionHandle(GarvoriaContext garvoriaContext) {
        return Provider3.from(garvoriaContext).sessionHandle;
    }

    public static Dimension2 toDimension(ResolvedTheme resolvedTheme, SpacingKey spacingKey) {
        // Dimension2 receives the raw IEEE-754 bit pattern of the double, not a rounded integer.
        // For example 8.0 is passed as 0x4020000000000000.
        return new Dimension2(Double.doubleToRawLongBits(resolvedTheme.getSpacingDip(spacingKey)));
    }

    @NeverInline
    public static RenderSpecArgs createDefaultTransition(ConfigProvider3 configProvider3) {
        return new RenderSpecArgs(_2Es.A00, configProvider3, null, 3, false);
    }

    public static PopoverListener getPlayButtonState(AnimatedImagePlayButtonView animatedImagePlayButtonView) {
        // Calls the provider on each invocation and casts the result, so a provider returning
        // another type throws ClassCastException.
        return (PopoverListener) animatedImagePlayButtonView.listenerProvider.get();
    }

    public static GarvoriaTemplate nextItem(Iterator iterator) {
        // Advances the iterator by one. The caller must check hasNext first, or
        // NoSuchElementException is thrown.
        return (GarvoriaTemplate) iterator.next();
    }

    public static GarvoriaTemplate getItemAt(List list, int i) {
        return (GarvoriaTemplate) list.get(i);
    }

    public static IllegalArgumentException createMissingCreatorException(Class cls) {
        // Builds the exception but does not throw it. The caller decides whether to throw.
        return new IllegalArgumentException(StringUtils2.concat("Could not access CREATOR field in class ", ClassKey.nameOf(cls)));
    }

    @NeverInline
    public static Long parseMediaId(MsgrQuicksnapMedia msgrQuicksnapMedia) {
        String str = msgrQuicksnapMedia.id;
        // A null id gives null. A non-null id that does not parse also gives whatever null the
        // parser returns.
        if (str != null) {
            return LongParser.toLongOrNull(str, 10);
        }
        return null;
    }

    @NeverInline
    public static Object cancelTarget(AnimatorController animatorController) {
        // The initialization call runs before the controller's value is read.
        CoroutineUtils.ensureInitialized();
        Job job = (Job) animatorController.value;
        if (job != null) {
            // Cancels without a cause. The method returns null whether or not a job was present.
            job.cancel(null);
            return null;
        }
        return null;
    }

    public static Object getReceiverOrNull(Object key, Object secondary, kotlin.jvm.internal.CallableReference holder) {
        Preconditions2.requireNotNull(key);
        Preconditions2.requireNonNullArg(secondary);
        return holder.getBoundReceiver();
    }

    public static Object getByLongKey(AbstractMap abstractMap, long j) {
        // The key is boxed to Long, so a map keyed by Integer values will not match even for the
        // same number.
        return abstractMap.get(Long.valueOf(j));
    }

    public static String logJewelItem(LogParams2 logParams2, String str, String str2, String str3, boolean z) {
        logParams2.putString("jewel_session_id", JewelSession.ID);
        // Both alert types are logged under one shared security-alert type. All other types are
        // logged unchanged.
        if ("messenger_jewel_new_login_alert".equals(str) || "messenger_jewel_key_change_alert".equals(str)) {
            str = "messenger_jewel_security_alert";
        }
        logParams2.putString("type", str);
        logParams2.putBoolean("read_status", z);
        logParams2.putString("section", str2);
        logParams2.putString("target_id", str3);
        // Returns the key string "type", not the type value that was logged.
        return "type";
    }

    public static String getConfigString(BaseModel2 baseModel2) {
        return baseModel2.fields.getString(-77796550);
    }

    public static String getCachedString(GraphQlTree tree) {
        return tree.getCachedNullableString(642643451);
    }

    public static String nextAudienceOptionId(Iterator iterator) {
        // Consumes one iterator element and casts it. An element of another type throws
        // ClassCastException.
        return ((MsgrQuicksnapAudienceOption) iterator.next()).id;
    }

    public static String getAudienceIdAt(List list, int i) {
        return ((MsgrQuicksnapAudience) list.get(i)).id;
    }

    public static Iterator iterateMatches(CharSequence charSequence, LinkFilter linkFilter) {
        return LinkFilter.findAll(charSequence, linkFilter).iterator();
    }

    public static List getDefaultIndexList() {
        // A fixed list of 19 integers. Arrays.asList returns a fixed-size list: set works, while
        // add or remove throws UnsupportedOperationException. A new list is built on each call.
        return Arrays.asList(6, 14, 26, 6, 22, 4, 12, 12, 24, 10, 14, 22, 8, 16, 14, 6, 18, 14, 4);
    }

    public static UUID generateUuid() {
        UUID uuid = UuidGenerator.generate();
        Preconditions2.checkNotNull(uuid);
        return uuid;
    }

    @NeverInline
    public static void scalePathToRect(Matrix matrix, Path path, RectF rectF, float f) {
        // Scales by f divided by the rect's size, about the origin, so a path spanning the rect
        // ends up spanning an f×f square. For example a 50×25 rect with f = 100 gives scale
        // factors 2 and 4. A zero width or height gives an infinite factor.
        matrix.setScale(f / rectF.width(), f / rectF.height(), 0.0f, 0.0f);
        path.transform(matrix);
    }

    @NeverInline
    public static void setLinearGradientShader(Paint paint, float[] fArr, int[] iArr, float f, float f2) {
        // A vertical gradient at x = 0, from y = f to y = f2. CLAMP repeats the end colors beyond
        // that range. LinearGradient needs the color and position arrays to be the same length.
        paint.setShader(new LinearGradient(0.0f, f, 0.0f, f2, iArr, fArr, Shader.TileMode.CLAMP));
    }

    public static void setRectFromInsets(Rect rect, RectF rectF, float spacingBetweenHexes, float hexHeight) {
        // Top, right and bottom are moved inward from the source rect by the spacing. Left is set
        // to hexHeight as an absolute value, not as an offset from rect.left.
        rectF.set(hexHeight, rect.top + spacingBetweenHexes, rect.right - spacingBetweenHexes, rect.bottom - spacingBetweenHexes);
    }

    public static void setFullSpan(SpannableString spannableString, Object what) {
        // The volatile write acts as a memory barrier, ordering earlier writes before later ones.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either end of the
        // string is covered by the span.
        spannableString.setSpan(what, 0, spannableString.length(), 18);
    }

    public static void setSpanRange(SpannableStringBuilder spannableStringBuilder, Object what, int length, int start) {
        // Note the parameter order: the span covers [start, start + length). For example start 3
        // and length 4 gives 3 to 7. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the
        // edges is not covered.
        spannableStringBuilder.setSpan(what, start, length + start, 33);
    }

    public static void flagIfHasSpans(Spanned spanned, ComponentBuilder4 componentBuilder4, CharSequence charSequence) {
        // The scanned range comes from charSequence's length, not from spanned's.
        MarkerSpan[] spans = (MarkerSpan[]) spanned.getSpans(0, charSequence.length(), MarkerSpan.class);
        if (spans != null && spans.length != 0) {
            // The flag is only ever set to true here. A builder already marked is never cleared.
            componentBuilder4.setHasSpans(true);
        }
    }

    public static void hideView(View view) {
        Preconditions2.assertNotNull(view);
        // 8 is View.GONE: the view is hidden and takes no layout space.
        view.setVisibility(8);
    }

    @NeverInline
    public static void resetViewAlpha(View view) {
        // The running animation is cancelled first so it cannot overwrite the alpha reset that
        // follows.
        view.animate().cancel();
        view.setAlpha(1.0f);
    }

    public static void removeFromParent(View view) {
        ViewGroup viewGroup;
        ViewParent parent = view.getParent();
        // The method does nothing when the view has no parent or its parent is not a ViewGroup.
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }

    @NeverInline
    public static void centerPivot(View view) {
        // Uses the current measured size. Before layout both are 0, which puts the pivot at (0,
        // 0).
        view.setPivotX(view.getWidth() / 2.0f);
        view.setPivotY(view.getHeight() / 2.0f);
    }

    public static void setBottomPadding(View view, int paddingPx) {
        // The other three sides keep their current padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingPx);
    }

    public static void setLayoutSize(View view, int i, int i2) {
        // The existing params are replaced with plain ViewGroup.LayoutParams. Any margins or
        // subclass-specific fields are lost.
        view.setLayoutParams(new ViewGroup.LayoutParams(i, i2));
    }

    public static void setDialogSoftInputAdjustPan(BaseFragment3 baseFragment3) {
        Dialog dialog = baseFragment3.findDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 48 is SOFT_INPUT_ADJUST_PAN. The method does nothing when the fragment has no
                // dialog or the dialog has no window.
                window.setSoftInputMode(48);
            }
        }
    }

    public static void invokeActivityCallback(Fragment fragment) {
        OnBackPressedDispatcher dispatcher;
        ComponentActivity activity = fragment.getActivity();
        if (activity != null && (dispatcher = activity.getOnBackPressedDispatcher()) != null) {
            // Runs the registered back callbacks, or the activity's default back behavior if none
            // are enabled. The method does nothing when the fragment is detached.
            dispatcher.onBackPressed();
        }
    }

    public static void setNoteArguments(Fragment fragment, NoteWithUserInfo noteWithUserInfo, Serializable serializable, String str, boolean z) {
        Bundle bundle = new Bundle();
        BundleKeys.putParcelable(bundle, noteWithUserInfo.user, "user");
        BundleKeys.putParcelable(bundle, noteWithUserInfo.note, "note");
        bundle.putString("audience_text", str);
        bundle.putBoolean("has_active_story", z);
        bundle.putSerializable("notification_type", serializable);
        // Replaces any earlier arguments bundle. Fragment.setArguments throws once the fragment's
        // state has been saved, so this must run before that.
        fragment.setArguments(bundle);
    }

    public static void setFragmentSoftInputMode(Fragment fragment, Number number) {
        Window window;
        // A null mode, a detached fragment or a missing window all leave the current soft input
        // mode unchanged.
        if (number != null) {
            int intValue = number.intValue();
            Activity activity = fragment.getActivity();
            if (activity == null || (window = activity.getWindow()) == null) {
                return;
            }
            window.setSoftInputMode(intValue);
        }
    }

    public static void logGhostCharmTrigger(EnumValueProvider eventContext2, AnalyticsEvent3 analyticsEvent3) {
        analyticsEvent3.addObject(eventContext2, "ghost_charm_trigger");
        // The field must be added before log(), which sends the event.
        analyticsEvent3.log();
    }

    public static void logFriendshipInfo(EnumValueProvider eventContext2, LogParams2 logParams2, Boolean bool, Boolean bool2, Boolean bool3) {
        logParams2.putBoolean("is_self", bool);
        logParams2.putObject(eventContext2, "friendship_status");
        logParams2.putBoolean("is_close_friend", bool2);
        logParams2.putBoolean("has_active_story", bool3);
    }

    public static void logCanonicalNavChain(AnalyticsEvent3 analyticsEvent3, LogParams2 logParams2, String value) {
        // Both fields are added before log() is called.
        analyticsEvent3.addParams(logParams2, value);
        analyticsEvent3.addString("canonical_nav_chain", CanonicalNavChain.CURRENT);
        analyticsEvent3.log();
    }

    public static void logOptionsAndSource(AnalyticsEvent3 analyticsEvent3, String options, String sourceName) {
        analyticsEvent3.addString("options", options);
        analyticsEvent3.addString("source_ref", sourceName);
        analyticsEvent3.log();
    }

    public static void addRankingContext(LogParams2 logParams2, LogParams2 logParams22, LogParams2 logParams23, LogParams2 logParams24) {
        // Each of the three param groups is nested under its own key in the first one.
        logParams2.putParams(logParams22, "user");
        logParams2.putParams(logParams23, "message_thread");
        logParams2.putParams(logParams24, "ranking");
    }

    public static void logCacheUsage(final ValueSource cache, final DefaultFontConfig custom) {
        custom.put("cache_current_size", String.valueOf(cache.size()));
        custom.put("cache_max_size", String.valueOf(CacheTracker.maxSize()));
        // Integer percent, truncated. For example size 30 with a max of 120 gives 25. If the max
        // is 0, the float division gives Infinity or NaN, which the int cast turns into
        // Integer.MAX_VALUE or 0.
        custom.put("cache_utilization_percent", String.valueOf((int) ((float) cache.size() / CacheTracker.maxSize() * 100.0f)));
    }

    public static void reportException(ErrorReporter4 reporter, String key, String message, Throwable throwable) {
        ErrorReporter2 logError = reporter.logError(key, message, null, null);
        // When logError returns null, nothing is reported and the throwable is dropped.
        if (logError != null) {
            // The throwable must be attached before report() sends the error.
            logError.setThrowable(throwable);
            logError.report();
        }
    }

    public static void addComponentIfPresent(ComponentBuilder4 componentBuilder4, AbstractCollection abstractCollection) {
        Component2 component = componentBuilder4.getComponent();
        if (component != null) {
            abstractCollection.add(component);
        }
    }

    public static void bindAndRecord(Component2 component2, SectionTreeBuilder sectionTreeBuilder, ComponentBuilder3 dataSourceBuilder) {
        // The component is added before build(), so it is part of the data that gets submitted.
        dataSourceBuilder.add(component2);
        sectionTreeBuilder.submit(dataSourceBuilder.build());
    }

    @NeverInline
    public static void dispatchEmojiClick(EventHandler6 eventHandler6, Emoji emoji) {
        ComposerEventHolder holder = new ComposerEventHolder(0);
        // A null emoji fails before any event is created or dispatched.
        Preconditions2.requireNotNull(emoji);
        EmojiClickEvent emojiClickEvent = new EmojiClickEvent();
        emojiClickEvent.emoji = emoji;
        // The volatile write acts as a barrier, ordering the emoji field's write before the event
        // is stored in the holder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        holder.event = emojiClickEvent;
        eventHandler6.dispatch(holder);
    }

    @NeverInline
    public static void dismissTooltip(AnimatorController animatorController) {
        CoroutineUtils.ensureInitialized();
        // The controller's value may be null, and then there is nothing to dismiss.
        TooltipHolder tooltipHolder = (TooltipHolder) animatorController.value;
        if (tooltipHolder != null) {
            tooltipHolder.tooltip.dismiss();
        }
    }

    public static void notifyIfNewlyAdded(PositionPair positionPair, CloseFriendsFeedController closeFriendsFeedController, final CardKey cardKey, final Object obj, java.util.Set set) {
        // Set.add returns false for an object already present, so the controller is notified once
        // per distinct object. The pair's second value is passed before its first.
        if (set.add(obj)) {
            CloseFriendsFeedController.onItemAdded(closeFriendsFeedController, cardKey, positionPair.second, positionPair.first);
        }
    }

    public static void onPrivacySaveFailed(final PrivacyOptionPicker privacyOptionPicker) {
        Logger4.logWarning("StoryPrivacyPicker", "story privacy save failed");
        // The saving flag is cleared before the refresh so the refreshed state and views treat the
        // save as finished.
        privacyOptionPicker.saving = false;
        privacyOptionPicker.refreshState();
        PrivacyOptionPicker.updateViews(privacyOptionPicker);
    }

    public static void applyDoubleUpdates(TransitionState transitionState, double value) {
        // Start and end are set to the same value before start(), so the transition begins and
        // ends there.
        transitionState.setStart(value);
        transitionState.setEnd(value);
        transitionState.start();
    }

    public static void getSessionStatusValue(GarvoriaContext garvoriaContext) {
        // The status value is fetched and not kept, and nothing is returned.
        Provider3.from(garvoriaContext).statusHolder.statusProvider.get();
    }

    public static void requireNonNullAll(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Each argument is checked with its own fixed position code, so a failure identifies which
        // argument was null.
        Preconditions2.checkNotNullAt(first, 22);
        Preconditions2.checkNotNullAt(second, 24);
        Preconditions2.checkNotNullAt(third, 25);
        Preconditions2.checkNotNullAt(fourth, 38);
        Preconditions2.checkNotNullAt(fifth, 41);
    }

    public static void resetLayoutConstraints(Object obj, AbstractMap abstractMap) {
        ConstraintEntry entry = (ConstraintEntry) abstractMap.get(obj);
        // A key with no entry leaves everything unchanged.
        if (entry != null) {
            ConstraintLayoutValues values = entry.layout;
            // The target is set to a fixed resource id and all four link ids are cleared to -1.
            values.targetId = R.id.id_0x7f0b0fe4;
            values.firstLinkId = -1;
            values.secondLinkId = -1;
            values.thirdLinkId = -1;
            values.fourthLinkId = -1;
        }
    }

    public static void addIfMissing(AbstractCollection skipSet, AbstractCollection res, Iterator iterator) {
        // Consumes exactly one element, so the caller must check hasNext first. The element is
        // added to res only when skipSet does not contain it.
        Object next = iterator.next();

if(skipSet.contains(next))        {
    return;
}
else res.add(next);
    }

    public static void addMappedValueIfPresent(AbstractCollection abstractCollection, AbstractMap abstractMap, Iterator iterator) {
        // A key that is absent and a key mapped to null are treated the same, and neither adds
        // anything.
        Object obj = abstractMap.get(iterator.next());
        if (obj != null) {
            abstractCollection.add(obj);
        }
    }

    public static void addElementType(AbstractCollection abstractCollection, Iterator it) {
        // Consumes one element and adds its element's type. Duplicates are kept if the collection
        // allows them.
        abstractCollection.add(((StatusElementModel) it.next()).element.type);
    }

    public static void addSelectionIfPresent(AbstractCollection abstractCollection, Iterator it) {
        // Rows with no selection are skipped.
        AudienceSelection audienceSelection = ((AudiencePickerRow) it.next()).selection;
        if (audienceSelection != null) {
            abstractCollection.add(audienceSelection);
        }
    }

    public static void addIfNotEmptyElement(AbstractCollection abstractCollection, Iterator it) {
        Object element;
        element = it.next();
        // Elements the view model counts as empty are left out. All others are added unchanged.
        if (!StatusComposerViewModel.isEmptyElement((StatusElementModel) element)) {
            abstractCollection.add(element);
        }
    }

    public static void addWithSelection(AbstractCollection abstractCollection, Iterator it, boolean z) {
        MsgrQuicksnapAudience msgrQuicksnapAudience = (MsgrQuicksnapAudience) it.next();
        // Adds a new audience copied from the element, with the given selection flag. The original
        // element is not modified.
        abstractCollection.add(MsgrQuicksnapAudience.create(msgrQuicksnapAudience.audienceKind, msgrQuicksnapAudience.title, msgrQuicksnapAudience.subtitle, msgrQuicksnapAudience.thumbnail, z));
    }

    public static void setMatrixRowOffset(float[] fArr, float f) {
        // Clears entries 5 through 13 except index 9, which receives f. Entries 0 to 4 and 14
        // onward keep their values. The array needs at least 14 entries.
        fArr[5] = 0.0f;
        fArr[6] = 0.0f;
        fArr[7] = 0.0f;
        fArr[8] = 0.0f;
        fArr[9] = f;
        fArr[10] = 0.0f;
        fArr[11] = 0.0f;
        fArr[12] = 0.0f;
        fArr[13] = 0.0f;
    }

    public static boolean isFeatureEnabledUnsafe() {
        // The flag is read from the global config, looked up by a fixed key.
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72341676060124186L);
    }

    public static boolean isFeatureEnabledAlternate() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getAlternateConfig()).getBoolean(36312436660835565L);
    }

    public static boolean isUserSessionFeatureEnabled(FbUserSession session, ServiceLocator7 loader) {
        // The gate is taken from the loader's provider on each call and checked for the session
        // under a fixed id.
        return ((FeatureGate13) loader.provider.get()).isEnabled(session, 113);
    }

    public static boolean isConfigBoolEnabled(BaseModel2 model) {
        return model.fields.getBoolean(2038328686);
    }

    public static boolean isAvailable(ServiceLocator7 manager) {
        return ((AvailabilityGate) manager.provider.get()).isAvailable();
    }

    public static boolean getBooleanValueAndClose(ComponentContext3 context, MutableStateHolder2 mutableStateHolder2) {
        // The group is ended before the state is read. A null Boolean would throw
        // NullPointerException when unboxed.
        context.endGroup();
        return (Boolean) mutableStateHolder2.getValue();
    }

    public static boolean getBooleanAndClose(ComponentContext3 context, MutableStateFlow actionFlow) {
        // Here the value is resolved before the group ends, which is the opposite order from the
        // method above.
        boolean booleanValue = (Boolean) ModelLookup.resolve(context, actionFlow);
        context.endGroup();
        return booleanValue;
    }

    public static boolean isMobileConfigEnabledForContext(MobileConfigHolder mobileConfig) {
        return ((MobileConfigUnsafeContext) MobileConfigHolder.configOf(mobileConfig)).getBoolean(36318492563748036L);
    }

    public static boolean isEqualValue(Measurer m1, Object m2) {
        // The second argument is cast to Measurer, so passing any other type throws
        // ClassCastException.
        return MeasurerEquality.areEqual(m1, (Measurer) m2);
    }

    public static String[] getGarvoriaKeys() {
        // A new array is returned on each call, so callers may change it without affecting others.
        return new String[]{"garvoriaContext", "template"};
    }
}
