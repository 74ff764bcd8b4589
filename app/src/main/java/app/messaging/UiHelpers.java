package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.Toast;

import java.util.BitSet;
import java.util.Date;
import java.util.List;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings("unchecked")
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The serializer of an enum, named after the enum class, given all its constants. */
    public static kotlinx.serialization.KSerializer enumSerializer(Enum[] values) {
        return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(
                values.getClass().getComponentType().getName(), values);
    }

    // Drawables and paints

    public static GradientDrawable createTopBottomGradient() {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, null);
    }

    public static ShapeDrawable createOvalDrawable() { return new ShapeDrawable(new OvalShape()); }

    public static void applyTintColor(Drawable drawable, int color) { drawable.setTint(color); }

    /** A vertical gradient of colors from y0 to y1 (positions null: evenly spaced). */
    public static void setLinearGradientShader(Paint paint, float[] positions, int[] colors, float y0, float y1) {
        paint.setShader(new LinearGradient(0f, y0, 0f, y1, colors, positions, Shader.TileMode.CLAMP));
    }

    /** Tap feedback: the view dims at once and the returned animator brings it back. */
    public static ViewPropertyAnimator createFeedbackAnimator(View view) {
        view.setAlpha(0.5f);
        return view.animate().alpha(1f);
    }

    // Views

    public static DisplayMetrics getDisplayMetrics3(ComponentContext2 context) { return context.getResources().getDisplayMetrics(); }
    public static Configuration getConfiguration2(ComponentContext2 context) { return context.getResources().getConfiguration(); }

    public static void requestDisallowIntercept(View view, boolean disallow) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public static void showToast(Context context, String text) { Toast.makeText(context, text, Toast.LENGTH_SHORT).show(); }
    public static void showToast(Context context, String text, int duration) { Toast.makeText(context, text, duration).show(); }
    public static void showToast(Context context, int resId, int duration) { Toast.makeText(context, resId, duration).show(); }

    // Component builders and sizes (dips, packed as Component2.dp does)

    public static void setFlagsAndBuild(ComponentBuilder4 builder, BitSet set, String... names) {
        SpacingFactory.setFlagsAndBuild(builder, set, names);
    }

    public static long toLongDimension(float dips) { return Component2.dp(dips); }
    public static long toLongDimensionInt(int dips) { return Component2.dp(dips); }
    public static long dpDimension(float dips) { return Component2.dp(dips); }

    // Values

    /** Checks that both lambda arguments are numbers, as the function's int parameters need. */
    public static void validateIntPair(Object first, Object second) {
        ((Number) first).intValue();
        ((Number) second).intValue();
    }

    /** The first argument as an int, once both are checked to be numbers. */
    public static int firstInt(Object first, Object second) {
        ((Number) second).intValue();
        return ((Number) first).intValue();
    }

    public static Long parseLongOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean exceeds(int value, int limit) { return value > limit; }

    public static Date dateFromSeconds(long seconds) { return new Date(seconds * 1000L); }

    public static <T> T getListItem(List list, int index) { return (T) list.get(index); }

    public static long dpOf(float dips) { return Component2.dp(dips); }
    public static long dimensionOf(int dips) { return Component2.dp(dips); }

    public static GradientDrawable newGradientDrawable(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }

    public static void setOvalShapeColor(GradientDrawable drawable, int color) {
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
    }

    public static Object entryValue(Object entry) { return ((java.util.Map.Entry) entry).getValue(); }

    // Sizes and spacing on a style (dips, packed as Component2.dp does)

    public static ComponentBox applyStartLong(ComponentBox style, long size) { return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_START, size)); }
    public static ComponentBox horizontalPadding(ComponentBox style, long size) { return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_HORIZONTAL, size)); }
    public static ComponentBox withHorizontalMargin(ComponentBox style, long size) { return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_HORIZONTAL, size)); }
    public static ComponentBox insetStart(ComponentBox style, long size) { return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_START, size)); }
    public static ComponentBox withMinWidth(ComponentBox style, long size) { return style.addModifier(StyleItem.size(StyleItem.Kind.MIN_WIDTH, size)); }
    public static ComponentBox height(ComponentBox style, long size) { return style.addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, size)); }
    public static ComponentBox width(ComponentBox style, float dips) { return style.addModifier(StyleItem.size(StyleItem.Kind.WIDTH, Component2.dp(dips))); }
    /** The same size across and down. */
    public static ComponentBox withSize(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.WIDTH, size)).addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, size));
    }

    /** The whole width and height of the parent. */
    public static ComponentBox sizeTo100(ComponentBox style) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, 100f)).addModifier(StyleItem.value(StyleItem.Kind.HEIGHT_PERCENT, 100f));
    }

    public static long dp(float dips) { return Component2.dp(dips); }
    public static long dipToDimen(int dips) { return Component2.dp(dips); }
    public static long smallDimen() { return Component2.dp(SpacingFactory.SMALL); }
    public static long mediumDimen() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long largeDimen() { return Component2.dp(SpacingFactory.LARGE); }
    public static long iconDimen() { return Component2.dp(24f); }
    public static long sizeOf(SizeEnum size) { return Component2.dp(size.getValue()); }

    /** dips in pixels on the context's screen. */
    public static float hashFloat(ComponentContext2 context, float dips) { return context.toPixels(Component2.dp(dips)); }

    public static DisplayMetrics getDisplayMetrics(Context context) { return context.getResources().getDisplayMetrics(); }
    public static DisplayMetrics displayMetrics(Context context) { return context.getResources().getDisplayMetrics(); }
    public static DisplayMetrics getDisplayMetrics(ComponentContext2 context) { return context.getResources().getDisplayMetrics(); }
    public static Configuration getConfiguration(ComponentContext2 context) { return context.getResources().getConfiguration(); }

    /** The Android context of a view, a component's context or a context. */
    public static Context contextOf(Object owner) {
        if (owner instanceof View) {
            return ((View) owner).getContext();
        }
        if (owner instanceof ComponentContext2) {
            return ((ComponentContext2) owner).getAndroidContext();
        }
        return (Context) owner;
    }

    public static Component2 shallowCopyOrNull(Component2 component) { return component != null ? component.makeShallowCopy() : null; }
    public static Component shallowCopy(Component component) { return component != null ? component.makeShallowCopy() : null; }

    public static void setTint(Drawable drawable, int color) { drawable.setTint(color); }

    public static String getString(Context context, String arg, int resId) { return context.getString(resId, arg); }
    public static String getString(Context context, long arg, int resId) { return context.getString(resId, arg); }

    // Values and checks
    public static Runnable unwrapRunnable(Object value) { return (Runnable) value; }
    public static String toText(CharSequence text) { return text.toString(); }
    public static Boolean boxBoolean(boolean value) { return value; }
    public static boolean isEqual(Boolean value, boolean expected) { return value != null && value == expected; }
    public static java.util.ArrayList newSizedList(List list) { return new java.util.ArrayList(list.size()); }
    public static List emptyListIfEven(List list, int seenFields) { return HatchChatUtils.emptyListIfEven(list, seenFields); }

    public static void checkThreeNotNull(Object first, Object second, Object third) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
        java.util.Objects.requireNonNull(third);
    }

    public static IllegalStateException missingViewModelStoreOwnerError() {
        return new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }

    // Services, by the ids that the other callers of the same services use

    public static <T> T getBrowserLauncher() { return ServiceLocator5.getService(131779); }
    public static <T> T browserLauncher() { return ServiceLocator5.getService(131779); }
    public static <T> T getSecondaryService() { return ServiceLocator5.getService(82594); }
    public static <T> T getClickableTextBuilder() { return ServiceLocator5.getService(82594); }
    public static <T> T getColorResolver() { return ServiceLocator6.getService(82592); }
    public static <T> T getHighlightsService() { return ServiceLocator5.getService(115562); }
    public static <T> T communityLogger() { return ServiceLocator5.getService(115562); }
    public static <T> T createCommunityLogger() { return ServiceLocator5.getService(115562); }
    public static <T> T colorScheme() { return ServiceLocator5.getService(82400); }
    public static <T> T defaultColorScheme() { return ServiceLocator5.getService(82400); }
    public static <T> T currentColorScheme() { return ServiceLocator5.getService(82400); }
    public static <T> T getCdaService() { return ServiceLocator5.get(148335); }
    public static <T> T getBlueServiceOperationFactory() { return ServiceLocator5.getService(229526); }
    public static <T> T getTraceLogger() { return ServiceLocator5.getService(114848); }
    public static <T> T getService(ComponentScope scope, int id) { return ServiceLocator5.getService(scope, id); }
    /** The URI launcher (PaymentsLauncher), service 147888 as ThreadSettingsActionClickListener gets it. */
    public static <T> T getCacheService() { return ServiceLocator3.getService(147888); }
    public static <T> T sharedPreferences() { return ServiceLocator6.getService(98331); }

    /** The snackbar presenter of the context's application. */
    public static <T> T getServiceForContext(Context context) { return ServiceLocator6.get(context.getApplicationContext(), 82819); }

    // Generated deserializers: required strings at their element

    public static String decodeRequiredString(kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.encoding.CompositeDecoder decoder) {
        return decoder.decodeStringElement(descriptor, 1);
    }

    public static String decodeRequiredStringAt2(kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.encoding.CompositeDecoder decoder) {
        return decoder.decodeStringElement(descriptor, 2);
    }

    // The changed flags of a composable's parameter slots (three bits each, 0b010 "different")

    public static boolean changedAtSlot0(int flags) { return (flags & 14) == 4; }
    public static boolean changedAtSlot2(int flags) { return (flags & 896) == 256; }

    // Views, animations and values

    /** The first value of an animation from start; the caller sets the end. */
    public static float[] floatPair(float start) { return new float[]{start, start}; }
    public static float getViewWidth(View view) { return view.getWidth(); }
    public static float getViewHeightRatio(View view, float divisor) { return view.getHeight() / divisor; }
    public static android.graphics.Path newPath() { return new android.graphics.Path(); }
    public static long defaultPadding() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static Long boxLong(long value) { return value; }

    public static com.facebook.auth.usersession.FbUserSession getUserSession(LazyValue4 session) {
        return (com.facebook.auth.usersession.FbUserSession) session.getValue();
    }

    /** Logs that the screen's host view is gone; the caller then throws. */
    public static void reportMissingLithoView() { android.util.Log.e("UiHelpers", "LithoView is not set"); }
    public static void reportMissingView() { android.util.Log.e("UiHelpers", "View is not set"); }

    public static void checkNotNullPair(Object first, Object second) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
    }

    /** The offsets that a RecyclerView item decoration gives an item by default: none. */
    public static void applyDefaultOffsets(android.graphics.Rect outRect, android.view.View view,
            androidx.recyclerview.widget.RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }

    /** A new AI agent interaction event for the session (the session's analytics logger makes it). */
    public static AnalyticsEvent2 getAiAgentInteractionStore(com.facebook.auth.usersession.FbUserSession session) {
        return new AnalyticsLogger().newEvent("messaging_ai_agent_interactions");
    }

    /** Runs request on the session's GraphQL executor (id 65630); the future gets its result. */
    public static com.google.common.util.concurrent.SettableFuture createSettableFuture(GraphQlRequest request,
            com.facebook.auth.usersession.FbUserSession session) {
        return GraphQlExecutor.execute(ServiceTable.get(65630, session), request);
    }

    /** The int that a component state holds now. */
    public static int unboxInt(MutableStateHolder2 state) { return ((Number) state.getValue()).intValue(); }

    /** The long that a component state holds now. */
    public static long unboxLong(MutableStateHolder2 state) { return ((Number) state.getValue()).longValue(); }

    /** The float that a component state holds now. */
    public static float unboxFloat(MutableStateHolder2 state) { return ((Number) state.getValue()).floatValue(); }
    public static float unboxFloatField(AnimatedAlpha alpha) { return ((Number) alpha.value).floatValue(); }

    /** The int of a number that may be missing; -1 when it is. */
    public static int intOrMinusOne(Number value) { return value != null ? value.intValue() : -1; }

    /** The alpha that an animated value holds now. */
    public static float getAlpha(AnimatedAlpha alpha) { return ((Number) alpha.value).floatValue(); }

    /** The int that a lazy value (a colour, a count) holds. */
    public static int intValue(LazyValue lazy) { return ((Number) lazy.getValue()).intValue(); }

    /** Takes the fragment off its manager; a removal after the state is saved is not an error. */
    public static void removeFragment(androidx.fragment.app.Fragment fragment, androidx.fragment.app.FragmentManager manager) {
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /** Sets the span over the text from start to its end. */
    public static void applySpan(android.text.SpannableStringBuilder text, Object span, int start) {
        text.setSpan(span, start, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The thread's fbid (its key's primary id, as ThreadKey.fromGroupId stores it) as text. */
    public static String threadFbidString(com.facebook.messaging.model.threads.ThreadSummary summary) {
        return String.valueOf(summary.threadKey.primaryId);
    }
}
