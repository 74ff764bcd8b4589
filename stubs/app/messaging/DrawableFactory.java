/*
 * Stand-in for the maker's UI framework helpers (not available): small helpers that the screens
 * call to make drawables and spans, find the Android context of a view, fragment or component
 * context, check and cast arguments, and report a lateinit property read before it was set.
 */
package app.messaging;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Space;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxNullable;

import kotlin.UninitializedPropertyAccessException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DrawableFactory {
    private DrawableFactory() {
    }

    // Drawables and spans

    public static GradientDrawable newGradientDrawable() { return new GradientDrawable(); }
    public static GradientDrawable createGradientDrawable() { return new GradientDrawable(); }
    public static GradientDrawable createDrawableHandle() { return newGradientDrawable(); }
    public static GradientDrawable newGradient() { return new GradientDrawable(); }
    public static GradientDrawable createColorDrawable() { return new GradientDrawable(); }
    public static ColorDrawable colorDrawable(int color) { return new ColorDrawable(color); }
    public static ColorDrawable createColorDrawable(int color) { return new ColorDrawable(color); }

    /** A rectangle of one colour with the given corner radii (top left, top right, bottom right, bottom left). */
    public static GradientDrawable create(float topLeft, float topRight, float bottomRight, float bottomLeft, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }

    public static void setShapeColor(ShapeDrawable drawable, int color) {
        drawable.getPaint().setColor(color);
        drawable.invalidateSelf();
    }
    public static void applyColor(ShapeDrawable drawable, int color) { setShapeColor(drawable, color); }
    public static SpannableString createSpannableString(String text) { return new SpannableString(text); }
    public static SpannableStringBuilder toSpannableBuilder(CharSequence text) { return new SpannableStringBuilder(text); }
    public static SpannableStringBuilder toBuilder(CharSequence text) { return new SpannableStringBuilder(text); }
    public static SpannableString spannable(String text) { return new SpannableString(text); }
    public static SpannableString createSpannable(CharSequence text) { return new SpannableString(text); }
    public static SpannableString newSpannableString(CharSequence text) { return new SpannableString(text); }
    public static SpannableStringBuilder newSpannable(CharSequence text) { return new SpannableStringBuilder(text); }

    // Map entries

    /** The key of a map entry, as the type the caller reads it as. */
    @SuppressWarnings("unchecked")
    public static <K> K entryKey(java.util.Map.Entry entry) { return (K) entry.getKey(); }
    public static <K> K stableKeyOf(java.util.Map.Entry entry) { return entryKey(entry); }
    public static <K> K keyOf(java.util.Map.Entry entry) { return entryKey(entry); }
    public static <K> K keyClass(java.util.Map.Entry entry) { return entryKey(entry); }
    public static <K> K toStableKeyed(java.util.Map.Entry entry) { return entryKey(entry); }

    /** A copy of a map entry (its key and value) that stays as it is when the map changes. */
    public static <K, V> kotlinx.collections.immutable.implementations.immutableMap.MapEntry<K, V> toMapEntry(java.util.Map.Entry<K, V> entry) {
        return new kotlinx.collections.immutable.implementations.immutableMap.MapEntry<>(entry.getKey(), entry.getValue());
    }

    // Strings

    public static String concat(String a, String b, String c, String d) { return a + b + c + d; }
    public static String concatFourStrings(String a, String b, String c, String d) { return a + b + c + d; }
    public static String concatStrings(String a, String b, String c, String d) { return a + b + c + d; }

    // Contexts

    /** The Android context of a context, view, fragment or component context. */
    public static Context getContext(Object owner) {
        if (owner instanceof Context) {
            return (Context) owner;
        }
        if (owner instanceof View) {
            return ((View) owner).getContext();
        }
        if (owner instanceof ComponentContext2) {
            return ((ComponentContext2) owner).androidContext;
        }
        if (owner instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) owner).requireContext();
        }
        if (owner instanceof ContextWrapper) {
            return ((ContextWrapper) owner).getBaseContext();
        }
        throw new IllegalArgumentException("No context in " + owner);
    }

    public static Context getContextOf(Object owner) { return getContext(owner); }
    public static Context asContext(Object owner) { return getContext(owner); }
    public static Context contextOf(Object owner) { return getContext(owner); }
    public static Context toContext(Object owner) { return getContext(owner); }
    public static Context resolveContext(Object owner) { return getContext(owner); }

    public static Resources getResources(ComponentContext2 c) { return c.getResources(); }

    /** The orientation (Configuration.ORIENTATION_PORTRAIT, _LANDSCAPE) of a configuration, or of the screen a context, view or fragment shows on. */
    public static int getOrientation(Object owner) {
        if (owner instanceof Configuration) {
            return ((Configuration) owner).orientation;
        }
        Resources resources = owner instanceof Resources ? (Resources) owner : getContext(owner).getResources();
        return resources.getConfiguration().orientation;
    }

    public static ComponentContext getComponentContext(ComponentContext c) { return c.componentContext; }

    /** The style a component starts from in a scope: the empty one. */
    public static BaseStyle createBaseStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle createStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle resolveStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getBaseStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle emptyStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle createBox(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle emptyBox() { return BaseStyle.INSTANCE; }
    public static BaseStyle createEmptyBox() { return BaseStyle.INSTANCE; }
    public static Modifier2 defaultModifier() { return Modifier2.EMPTY; }
    public static Modifier2 emptyModifier() { return Modifier2.EMPTY; }
    public static Modifier2 emptyModifier(ComponentContext2 c, int flags) { return Modifier2.EMPTY; }
    public static Modifier2 getDefaultModifier() { return Modifier2.EMPTY; }
    /** The empty modifier that a component's root starts from in its scope (the callers colour and pad it). */
    public static Modifier2 createRootStyle(ComponentContext2 c, int flags) { return Modifier2.EMPTY; }
    public static Modifier2 createContainer(ComponentContext2 c, int flags) { return Modifier2.EMPTY; }
    public static Modifier2 createDrawable(ComponentContext2 c, int flags) { return Modifier2.EMPTY; }
    public static Modifier2 rootModifier(ComponentContext2 c) { return Modifier2.EMPTY; }

    /** A packed size in pixels, as a float. */
    public static float resolveFloat(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }

    /** A component that shows nothing. */
    public static Component emptyComponent() { return new Empty(); }
    public static Component createEmptyComponent() { return new Empty(); }
    public static Component createEmpty() { return new Empty(); }
    public static Component emptyResult() { return new Empty(); }
    public static Component empty() { return new Empty(); }
    public static Component createComponent() { return new Empty(); }

    static final class Empty extends Component {
        @Override
        public View createView(ComponentContext c) {
            return new Space(c.androidContext);
        }

        @Override
        public boolean isEquivalentProps(Component2 other) {
            return other instanceof Empty;
        }
    }

    // Checks and casts

    /** The value itself; null is refused. */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value) { return requireNonNull(value); }
    public static <T> T requireArgument(T value) { return requireNonNull(value); }
    public static <T> T checkArgument(T value) { return requireNonNull(value); }
    public static <T> T checkValueNotNull(T value) { return requireNonNull(value); }
    public static <T> T checkNonNull(T value) { return requireNonNull(value); }

    /** Closes a Closeable and ignores a failure to close. */
    public static void closeQuietly(Object closeable) {
        if (closeable instanceof java.io.Closeable) {
            try {
                ((java.io.Closeable) closeable).close();
            } catch (java.io.IOException ignored) {
                // Nothing is left to do with a stream that will not close.
            }
        }
    }

    /** Whether both are null or both are of the same class. */
    public static boolean isSameType(Object a, Object b) {
        return a == null ? b == null : b != null && a.getClass() == b.getClass();
    }

    public static boolean isSameInput(Object a, Object b) { return isSameType(a, b); }

    /** An event object as the event type the caller handles. */
    @SuppressWarnings("unchecked")
    public static <T> T asClickEvent(Object event) { return (T) event; }

    public static <T> T getClickEvent(Object event) { return asClickEvent(event); }
    public static <T> T toClickEvent(Object event) { return asClickEvent(event); }
    public static <T> T asShareEvent(Object event) { return asClickEvent(event); }
    public static <T> T toShareEvent(Object event) { return asClickEvent(event); }
    public static <T> T castToClickEvent(Object event) { return asClickEvent(event); }
    public static <T> T castHandler(Object handler) { return asClickEvent(handler); }
    public static <T> T asArgument(Object argument) { return asClickEvent(argument); }

    public static <T> T ensureNonNull(T value) { return requireNonNull(value); }
    public static <T> T checkNotNullFlag(T value) { return requireNonNull(value); }
    public static <T> T checkNotNullExpression(T value) { return requireNonNull(value); }
    public static <T> T validateNonNull(T value) { return requireNonNull(value); }
    public static <T> T checkNotNullValue(T value) { return requireNonNull(value); }
    public static <T> T requireObject(T value) { return requireNonNull(value); }
    public static <T> T requireValue(T value) { return requireNonNull(value); }
    public static <T> T validate(T value) { return requireNonNull(value); }
    public static <T> T checkArg(T value) { return requireNonNull(value); }
    public static void requireContext(ComponentContext2 c) { requireNonNull(c); }
    /** Checks the context that a component or section is about to be made in: null is refused. */
    public static void ensureInitialized(ComponentContext2 c) { requireContext(c); }
    public static void prepareContext(ComponentContext2 c) { requireContext(c); }
    public static void recordCreation(ComponentContext2 c) { requireContext(c); }
    public static void prepareDrawables(ComponentContext2 c) { requireContext(c); }
    public static void applyDefaultDimension(ComponentContext2 c) { requireContext(c); }
    public static void resetComponent(ComponentContext2 c) { requireContext(c); }

    /** Raises a flag that a lambda shares with its caller (a Ref.BooleanRef), e.g. that an animation was cancelled. */
    public static void setRefTrue(Object flag) { ((kotlin.jvm.internal.Ref.BooleanRef) flag).element = true; }

    // Values

    /** A new holder for a value that a lambda sets and its caller reads afterwards. */
    public static <T> kotlin.jvm.internal.Ref.ObjectRef<T> newObjectRef() { return new kotlin.jvm.internal.Ref.ObjectRef<>(); }
    public static <T> kotlin.jvm.internal.Ref.ObjectRef<T> newRef() { return newObjectRef(); }
    public static <T> kotlin.jvm.internal.Ref.ObjectRef<T> createRef() { return newObjectRef(); }
    public static <T> kotlin.jvm.internal.Ref.ObjectRef<T> createObjectRef() { return newObjectRef(); }
    public static <T> kotlin.jvm.internal.Ref.ObjectRef<T> newElementRef() { return newObjectRef(); }
    public static ObjectHolder newObjectHolder() { return new ObjectHolder(); }

    public static BitSet newBitSet(int size) { return new BitSet(size); }
    public static BitSet createBitSet(int size) { return new BitSet(size); }
    public static Boolean boxBoolean(boolean value) { return value; }
    public static boolean isNotEmpty(List list) { return !list.isEmpty(); }
    public static boolean hasItems(List list) { return !list.isEmpty(); }

    /** Dips as a packed size (see Component2.dp). */
    public static int toPixels(ComponentBuilder4 builder, float dips) { return builder.context.toPixels(Component2.dp(dips)); }
    public static long toDimension(float dips) { return Component2.dp(dips); }
    public static long toSizeBits(float dips) { return Component2.dp(dips); }
    public static long dpToLong(float dips) { return Component2.dp(dips); }
    public static long toDp(float dips) { return Component2.dp(dips); }

    /** An unmodifiable list of the items, in order; nulls are kept. */
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(items)));
    }

    /** Sets three places of an array to one value. */
    public static void fillThree(float[] values, float value, int first, int second, int third) {
        values[first] = value;
        values[second] = value;
        values[third] = value;
    }
    public static void fillRange(float[] values, float value, int first, int second, int third) { fillThree(values, value, first, second, third); }
    public static void fillAt(float[] values, float value, int first, int second, int third) { fillThree(values, value, first, second, third); }

    /** Takes a value that the caller computed and drops it (a read kept for its side effects). */
    public static void accept(Object value) { }
    public static void discard(Object value) { }

    /** Tags an analytics event with the kind of thread it comes from (as "thread_type", like the AI bot events). */
    public static void applyFlavor(ImagineFlavor flavor, AnalyticsEvent2 event) { event.putEnum(flavor, "thread_type"); }

    /** Tags an analytics event with the surface an AI agent was opened from (as "entrypoint", like AgentEventLogger's events). */
    public static void applySurface(AgentSurface surface, AnalyticsEvent2 event) { event.putEnum(surface, "entrypoint"); }
    public static void logSurface(AgentSurface surface, AnalyticsEvent2 event) { applySurface(surface, event); }
    public static void setSurface(AgentSurface surface, AnalyticsEvent2 event) { applySurface(surface, event); }
    public static void tagSurface(AgentSurface surface, AnalyticsEvent2 event) { applySurface(surface, event); }
    public static void putAgentContext(AgentSurface surface, AnalyticsEvent2 event) { applySurface(surface, event); }
    public static void attachAgentContext(AgentContext context, AnalyticsEvent2 event) { event.putEnum(context, "entrypoint"); }

    /** Tags an analytics event with the surface it was logged on (as "surface_type"). */
    public static void tagSurface(SurfaceType surface, AnalyticsEvent2 event) { event.putEnum(surface, "surface_type"); }
    public static void logEvent(SurfaceType surface, AnalyticsEvent2 event) { tagSurface(surface, event); }

    /** Tags an analytics event with the entry point a status was made from (as "entry_point"). */
    public static void logEntryPoint(EntryPoint6 entryPoint, AnalyticsEvent2 event) { event.putEnum(entryPoint, "entry_point"); }

    // Fragments

    /** Shows a fragment under its tag in the container that a menu or screen shows its content in. */
    public static void showFragment(androidx.fragment.app.Fragment fragment, ActionsMenuConfig container, String tag) { container.showFragment(fragment, tag); }
    public static void showFragment(androidx.fragment.app.Fragment fragment, ContentViewManager2 container, String tag) { container.showFragment(fragment, tag); }

    // Alignment, styles and sizes that a component starts from in its scope

    /** How a container places its children along its main axis when the caller sets nothing: from the start. */
    public static Alignment3 getAlignment(ComponentContext2 c, int flags) { return Alignment3.FLEX_START; }
    public static Alignment3 createAlignment(ComponentContext2 c, int flags) { return getAlignment(c, flags); }
    public static Alignment3 getAlignmentAt(ComponentContext2 c, int flags) { return getAlignment(c, flags); }
    public static Alignment3 resolveAlignment(ComponentContext2 c, int flags) { return getAlignment(c, flags); }
    public static Alignment3 createSectionSpacing(ComponentContext2 c, int flags) { return getAlignment(c, flags); }
    public static Alignment3 alignmentFor(ComponentContext2 c, int flags) { return getAlignment(c, flags); }

    public static BaseStyle checkedBase(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getBaseStyleOf(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle createRootBox(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle emptyStyleFor(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle requireBaseStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getStyleAt(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getSmallSize(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle createRootModifier(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle styleFor(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle requireBase(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getSmallSize2(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle defaultBox() { return BaseStyle.INSTANCE; }
    public static BaseStyle newBox() { return BaseStyle.INSTANCE; }
    public static BaseStyle newModifier() { return BaseStyle.INSTANCE; }
    public static BaseStyle baseStyle() { return BaseStyle.INSTANCE; }
    public static BaseStyle modifier() { return BaseStyle.INSTANCE; }

    /** A style with a fixed width or height in pixels. */
    public static ComponentBox withWidth(ComponentBox style, int pixels) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.WIDTH, ComponentContext2.px(pixels)));
    }

    public static ComponentBox withHeight(ComponentBox style, int pixels) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, ComponentContext2.px(pixels)));
    }

    /** A style that accessibility services announce as a button. */
    public static ComponentBox asButton(ComponentBox style) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.ACCESSIBILITY_ROLE, android.widget.Button.class.getName()));
    }

    /** A packed size (see Component2.dp) in pixels of the context's display. */
    public static float getSizeFor(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }
    public static float resolveDimension(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }
    public static float dimensionToPixels(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }
    public static float getRadius(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }
    public static float dimensionPx(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }
    public static float getFloatDimension(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }
    public static float measureFloat(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }
    public static float resolveFloatDimension(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }
    public static float toPixelSize(ComponentContext2 c, long packedSize) { return c.toPixels(packedSize); }
    public static long dpSize(int dips) { return Component2.dp(dips); }
    public static long dimensionOf(int dips) { return Component2.dp(dips); }

    public static long floatToLong(float dips) { return Component2.dp(dips); }
    public static long encodeFloat(float dips) { return Component2.dp(dips); }
    public static long toLongDp(int dips) { return Component2.dp(dips); }
    public static long intToDp(int dips) { return Component2.dp(dips); }

    public static Alignment3 getCenterAlignment(ComponentContext2 c, int flags) { return Alignment3.CENTER; }
    public static Alignment3 centerAlignment(ComponentContext2 c, int flags) { return Alignment3.CENTER; }
    public static Alignment3 centerAlignmentFor(ComponentContext2 c, int flags) { return Alignment3.CENTER; }

    public static BaseStyle newBaseStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle checkedDefaultStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle baseStyle(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle baseStyle(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle getDefaultStyle(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle createStyleFor(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle base(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle getDefaultStyle() { return BaseStyle.INSTANCE; }
    public static BaseStyle createDefaultBox() { return BaseStyle.INSTANCE; }

    public static long dpToSize(int dips) { return Component2.dp(dips); }
    public static long toDimensionLong(int dips) { return Component2.dp(dips); }
    public static long computeLongSize(int dips) { return Component2.dp(dips); }
    public static long toLongValue(int dips) { return Component2.dp(dips); }
    public static long resolveSize(int dips) { return Component2.dp(dips); }
    public static long floatToDimension(float dips) { return Component2.dp(dips); }
    public static long toDpLong(float dips) { return Component2.dp(dips); }
    public static long spacingBits(float dips) { return Component2.dp(dips); }
    public static long floatDpToLong(float dips) { return Component2.dp(dips); }

    // The contexts and resources of a component scope

    public static Resources getResourcesFrom(ComponentContext2 c) { return c.getResources(); }
    public static Resources getResourcesFor(ComponentContext2 c) { return c.getResources(); }
    public static Resources resourcesOf(ComponentContext2 c) { return c.getResources(); }
    public static Context getAppContext(ComponentContext2 c) { return c.appContext; }
    public static Context getScopeContext(ComponentContext2 c) { return c.androidContext; }
    public static Context contextFromScope(ComponentContext2 c) { return c.androidContext; }
    public static Context getContextFrom(Object owner) { return getContext(owner); }

    /** The scope that services are looked up in for a component scope: its Android context. */
    public static Context scopeOf(ComponentContext2 c) { return c.androidContext; }

    /** The tree props that a component context sees, to be read by their class. */
    public static TreeProps getScope(ComponentContext2 c) { return new TreeProps(c); }

    public static final class TreeProps {
        private final ComponentContext2 context;

        TreeProps(ComponentContext2 context) {
            this.context = context;
        }

        /** The tree prop of the class that the context or one above it set, or null. */
        public <T> T get(Class<T> type) { return context.getTreeProp(type); }
    }

    // Builders' props taken from string resources

    /** Sets a builder's title (a header's, a sheet's) to a string resource. */
    public static void setTitleRes(ComponentBuilder4 builder, ComponentContext2 c, int resId) { builder.setTitle(c.getString(resId)); }
    public static void setHeaderText(ComponentBuilder4 builder, ComponentContext2 c, int resId) { setTitleRes(builder, c, resId); }

    /** Sets the text that accessibility services read for a builder's component to a string resource. */
    public static void setContentDescription(ComponentBuilder4 builder, ComponentContext2 c, int resId) { builder.setContentDescription(c.getString(resId)); }

    /** The component context that a render scope was made from. */
    public static ComponentContext componentContextOf(ComponentContext3 c) { return c.context; }
    public static ComponentContext getContextHolder(ComponentContext3 c) { return c.context; }

    public static Context getAndroidContext(ComponentContext2 c) { return c.androidContext; }
    public static Context contextFrom(ComponentContext2 c) { return c.androidContext; }
    public static ComponentContext2 toComponentContext(ComponentContext3 c) { return c.context; }
    public static ComponentContext getComponentScope(ComponentContext3 c) { return c.context; }
    public static ComponentContext2 getContextWrapper(ComponentContext3 c) { return c.context; }
    public static RenderContext renderContextOf(ComponentContext c) { return c.renderContext; }
    public static RenderContext toRenderContext(ComponentContext c) { return c.renderContext; }

    // Sessions and view models kept in lazies

    /** The signed-in user's session that a lazy of the screen holds. */
    public static FbUserSession resolveSession(LazyValue4 session) { return (FbUserSession) session.getValue(); }
    public static FbUserSession getUserSession(LazyValue4 session) { return resolveSession(session); }
    public static FbUserSession getSessionFrom(LazyValue4 session) { return resolveSession(session); }
    public static FbUserSession getSession(LazyValue4 session) { return resolveSession(session); }
    public static FbUserSession sessionOf(LazyValue4 session) { return resolveSession(session); }
    public static FbUserSession getSessionFromHandle(LazyValue4 session) { return resolveSession(session); }

    /** The view model that a lazy of the screen holds, as the type the caller reads it as. */
    @SuppressWarnings("unchecked")
    public static <T> T getViewModel(LazyValue4 viewModel) { return (T) viewModel.getValue(); }
    public static <T> T getViewModelFromHandle(LazyValue4 viewModel) { return getViewModel(viewModel); }

    // Mutable values and states

    /** The latest value of a screen's mutable value, as the type the caller reads it as. */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(AnimatorController holder) { return (T) holder.value; }
    public static <T> T unwrap(AnimatorController holder) { return getValue(holder); }
    public static <T> T getHolderValue(AnimatorController holder) { return getValue(holder); }
    public static <T> T unwrapValue(AnimatorController holder) { return getValue(holder); }
    public static <T> T valueOf(AnimatorController holder) { return getValue(holder); }
    public static <T> T getHandleValue(AnimatorController holder) { return getValue(holder); }
    public static <T> T getTimer(AnimatorController holder) { return getValue(holder); }
    public static <T> T timerOf(AnimatorController holder) { return getValue(holder); }
    public static <T> T getAnimator(AnimatorController holder) { return getValue(holder); }
    public static <T> T currentText(AnimatorController holder) { return getValue(holder); }
    public static <T> T getAttachedJob(AnimatorController holder) { return getValue(holder); }
    public static <T> T getAnimatorTarget(AnimatorController holder) { return getValue(holder); }

    /**
     * The latest value of a holder that a screen keeps a value in (a mutable value, a component
     * state, a state flow, a lazy, a Kotlin ref or an atomic reference), as the type the caller reads it as.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object holder) {
        Object value;
        if (holder instanceof AnimatorController) {
            value = ((AnimatorController) holder).value;
        } else if (holder instanceof MutableStateHolder2) {
            value = ((MutableStateHolder2) holder).getValue();
        } else if (holder instanceof kotlinx.coroutines.flow.StateFlow) {
            value = ((kotlinx.coroutines.flow.StateFlow) holder).getValue();
        } else if (holder instanceof kotlin.Lazy) {
            value = ((kotlin.Lazy) holder).getValue();
        } else if (holder instanceof kotlin.jvm.internal.Ref.ObjectRef) {
            value = ((kotlin.jvm.internal.Ref.ObjectRef) holder).element;
        } else if (holder instanceof java.util.concurrent.atomic.AtomicReference) {
            value = ((java.util.concurrent.atomic.AtomicReference) holder).get();
        } else {
            throw new IllegalArgumentException("No value in " + holder);
        }
        return (T) value;
    }

    public static <T> T unwrap(Object holder) { return getValue(holder); }
    public static <T> T unwrapValue(Object holder) { return getValue(holder); }
    public static <T> T unwrapHolder(Object holder) { return getValue(holder); }
    public static <T> T resolveValue(Object holder) { return getValue(holder); }
    public static <T> T unwrapFieldB(Object holder) { return getValue(holder); }
    public static <T> T getSetValue(Object holder) { return getValue(holder); }
    public static <T> T unwrapHandle(Object holder) { return getValue(holder); }
    public static <T> T unwrapString(Object holder) { return getValue(holder); }
    public static <T> T getStringValue(Object holder) { return getValue(holder); }
    public static <T> T toMap(Object holder) { return getValue(holder); }

    /** What a handle that a lambda shares holds (a shown popup, a pending frame callback, the last state). */
    public static <T> T getPopupWindow(Object handle) { return getValue(handle); }
    public static <T> T getPendingCallback(Object handle) { return getValue(handle); }
    public static <T> T readState(Object handle) { return getValue(handle); }
    public static <T> T getResourcesOf(Object handle) { return getValue(handle); }
    public static <T> T setOfHandle(Object handle) { return getValue(handle); }

    /** The value of a holder (see getValue), or null when there is no holder. */
    public static <T> T unwrapOrNull(Object holder) { return holder == null ? null : getValue(holder); }

    /** Sets the value of a holder that a screen keeps a value in (the holders getValue reads). */
    @SuppressWarnings("unchecked")
    public static void setValue(Object holder, Object value) {
        if (holder instanceof AnimatorController) {
            ((AnimatorController) holder).setValue(value);
        } else if (holder instanceof MutableStateHolder2) {
            ((MutableStateHolder2) holder).setValue(value);
        } else if (holder instanceof MutableStateFlow) {
            ((MutableStateFlow) holder).setValue(value);
        } else if (holder instanceof kotlin.jvm.internal.Ref.ObjectRef) {
            ((kotlin.jvm.internal.Ref.ObjectRef) holder).element = value;
        } else if (holder instanceof java.util.concurrent.atomic.AtomicReference) {
            ((java.util.concurrent.atomic.AtomicReference) holder).set(value);
        } else {
            throw new IllegalArgumentException("No value in " + holder);
        }
    }

    public static void clearRef(Object holder) { setValue(holder, null); }

    /** A new flag that a lambda shares with its caller (false until one of them sets it). */
    public static kotlin.jvm.internal.Ref.BooleanRef createStateRef() { return new kotlin.jvm.internal.Ref.BooleanRef(); }

    /** Sets a component state to a float (a gesture's last position, an image's aspect ratio). */
    public static void storeFloat(MutableStateHolder2 state, float value) { state.setValue(value); }
    public static void setAspectRatio(MutableStateHolder2 state, float value) { state.setValue(value); }

    /** The current value of a state flow, as the type the caller reads it as. */
    @SuppressWarnings("unchecked")
    public static <T> T getDraftValue(MutableStateFlow flow) { return (T) flow.getValue(); }
    public static <T> T getCreationStateValue(MutableStateFlow flow) { return getDraftValue(flow); }
    public static <T> T readPersonality(MutableStateFlow flow) { return getDraftValue(flow); }
    public static <T> T readCreationState(MutableStateFlow flow) { return getDraftValue(flow); }
    public static <T> T getStateData(MutableStateFlow flow) { return getDraftValue(flow); }

    /** A new state flow that starts at the value. */
    public static <T> MutableStateFlow<T> newState(T initial) { return StateFlowKt.MutableStateFlow(initial); }
    public static <T> MutableStateFlow<T> newStateFlow(T initial) { return StateFlowKt.MutableStateFlow(initial); }
    public static <T> MutableStateFlow<T> createFlowHolder(T initial) { return StateFlowKt.MutableStateFlow(initial); }
    public static <T> MutableStateFlow<T> createStateFlow(T initial) { return StateFlowKt.MutableStateFlow(initial); }
    public static <T> MutableStateFlow<T> stateOf(T initial) { return StateFlowKt.MutableStateFlow(initial); }
    public static MutableStateHolder createState(Object initial) { return new MutableStateHolder(initial); }
    public static <T> MutableStateFlow<T> create(T initial) { return StateFlowKt.MutableStateFlow(initial); }

    // Results of the native mail store

    /** A result of a query on the mail store's database, boxed as the store hands results on (a null stays in the box). */
    public static MailboxNullable wrapResult(Object result) { return new MailboxNullable(result); }
    public static MailboxNullable toMailboxNullable(Object result) { return wrapResult(result); }
    public static MailboxNullable createNullable(Object result) { return wrapResult(result); }
    public static MailboxNullable createUser(Object result) { return wrapResult(result); }

    // Boxes and numbers

    public static Boolean box(boolean value) { return value; }
    public static Boolean wrapBoolean(boolean value) { return value; }
    public static Integer integerOf(int value) { return value; }
    public static Integer ofInt(int value) { return value; }
    public static boolean hasAny(List list) { return !list.isEmpty(); }
    public static boolean isNonEmpty(List list) { return !list.isEmpty(); }

    /** A boxed number as an int. */
    public static int toInt(Object number) { return ((Number) number).intValue(); }
    public static int intValue(Object number) { return toInt(number); }

    /** Unboxes a number that the caller does not use further (a composer's changed flags). */
    public static void consumeInt(Object number) { toInt(number); }
    public static void checkIntArgument(Object number) { toInt(number); }

    /** The size of a list less n (its last index for 1, the items beyond the first n shown). */
    public static int sizeMinus(List list, int n) { return list.size() - n; }
    public static int getLastIndex(List list, int n) { return sizeMinus(list, n); }
    public static int lastIndex(List list, int n) { return sizeMinus(list, n); }
    public static int countBeyond(List list, int n) { return sizeMinus(list, n); }
    public static int sizeOrDefault(List list, int n) { return sizeMinus(list, n); }
    public static int getItemSizeAt(List list, int n) { return sizeMinus(list, n); }

    /**
     * The index of the point where a drawn stroke ends: its last point, whichever axis (0 for x,
     * 1 for y) the canvas runs along.
     */
    public static int getEndIndex(List<android.graphics.PointF> points, int axis) { return points.size() - 1; }
    /** The number of items in a collection. */
    public static int count(Object items) { return ((java.util.Collection) items).size(); }
    public static int countOf(Object items) { return count(items); }
    public static int getCount(Object items) { return count(items); }
    public static boolean isEmptyList(List list) { return list.isEmpty(); }
    public static boolean hasElements(List list) { return !list.isEmpty(); }
    public static <T> List<T> toUnmodifiable(ArrayList<T> list) { return Collections.unmodifiableList(list); }

    public static Boolean ofBoolean(boolean value) { return value; }
    public static Boolean boxResult(boolean value) { return value; }
    public static Boolean valueOf(boolean value) { return value; }
    public static int asInt(Object number) { return toInt(number); }
    public static int intValueOf(Object number) { return toInt(number); }

    /** A data class's text: its name and fields, as the caller lays them out. */
    public static String formatFields(String a, String b, String c, String d) { return a + b + c + d; }
    public static String buildToString(String a, String b, String c, String d) { return a + b + c + d; }

    public static SpannableStringBuilder createSpannableBuilder(String text) { return new SpannableStringBuilder(text); }
    public static SpannableStringBuilder newSpannableBuilder(String text) { return new SpannableStringBuilder(text); }
    public static SpannableString spannableOf(CharSequence text) { return new SpannableString(text); }
    public static SpannableString toSpannable(CharSequence text) { return new SpannableString(text); }
    /** The provider of the secondary service that list item implementations share (ViewHelpers2 holds it). */
    public static ServiceLocator7 getSecondaryProvider() { return ViewHelpers2.getSecondaryProvider(); }

    /** The text a styled string builder has built, with its spans. */
    public static SpannableString buildText(AlertBuilder builder) { return builder.toSpannableString(); }

    // More drawables

    /** A drawable of one colour (0: transparent, as popups take for no background of their own). */
    public static ColorDrawable createDrawable(int color) { return new ColorDrawable(color); }
    public static GradientDrawable createDrawable() { return new GradientDrawable(); }
    public static GradientDrawable createGradient() { return new GradientDrawable(); }
    public static GradientDrawable newFilled() { return new GradientDrawable(); }

    public static ColorDrawable newColorDrawable(int color) { return new ColorDrawable(color); }
    public static ColorDrawable toDrawable(int color) { return new ColorDrawable(color); }
    public static void setDrawableColor(ShapeDrawable drawable, int color) { setShapeColor(drawable, color); }
    public static void setPaintColor(ShapeDrawable drawable, int color) { setShapeColor(drawable, color); }

    /** An empty rectangle that the caller colours. */
    public static GradientDrawable createRectangle() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /** An empty oval that the caller colours. */
    public static GradientDrawable createOval() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    // The empty style a component starts from in its scope, under more names (the callers add to it)

    public static BaseStyle getRoot(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle boxOf(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle emptyBoxOf(Object scope, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getColorToken(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getToken(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getModifier(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle styleBuilder(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle getResourceContext(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle createToken(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle createBase(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle baseModifier(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle createScopedModifier(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle createBase(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle createTop(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle baseModifier(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle styleOf(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle getStyleForContext(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle getDefaultToken(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle getLocalColorToken(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle createBase() { return BaseStyle.INSTANCE; }
    public static BaseStyle getBounds() { return BaseStyle.INSTANCE; }
    public static BaseStyle getBackground() { return BaseStyle.INSTANCE; }
    public static BaseStyle getCloseStyle() { return BaseStyle.INSTANCE; }
    public static BaseStyle defaultStyle() { return BaseStyle.INSTANCE; }
    public static BaseStyle defaultDrawable() { return BaseStyle.INSTANCE; }
    public static BaseStyle getDefaultDrawable() { return BaseStyle.INSTANCE; }
    public static BaseStyle defaultShape() { return BaseStyle.INSTANCE; }
    public static BaseStyle defaultSize() { return BaseStyle.INSTANCE; }
    public static BaseStyle newEmptyDrawable() { return BaseStyle.INSTANCE; }
    public static BaseStyle createFill() { return BaseStyle.INSTANCE; }
    public static BaseStyle getPlaceholderDrawable() { return BaseStyle.INSTANCE; }
    public static Alignment3 getSheetState(ComponentContext2 c, int flags) { return getAlignment(c, flags); }
    public static BaseStyle emptyBox(ComponentContext2 c, int flags) { return BaseStyle.INSTANCE; }
    public static BaseStyle createBox() { return BaseStyle.INSTANCE; }
    public static BaseStyle createBox(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle createBaseStyle(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle emptyStyle(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle getStyle(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static BaseStyle getBaseStyle(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static Modifier2 defaultModifier(ComponentContext2 c, int flags) { return Modifier2.EMPTY; }
    public static Modifier2 create() { return Modifier2.EMPTY; }
    public static Modifier2 emptyModifier(ComponentContext2 c) { return Modifier2.EMPTY; }

    /** The empty Compose modifier that a chain starts from (Modifier.Companion is that modifier). */
    public static androidx.compose.ui.Modifier getBoxOf(androidx.compose.ui.Modifier.Companion modifier) { return modifier; }
    public static androidx.compose.ui.Modifier baseModifier(androidx.compose.ui.Modifier.Companion modifier) { return modifier; }

    /** A style that fills its parent's width. */
    public static ComponentBox fillWidthBox() {
        return BaseStyle.INSTANCE.addModifier(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, 100.0f));
    }

    /** A style of the given width and height in pixels. */
    public static ComponentBox applySize(ComponentBox style, int pixels) { return withHeight(withWidth(style, pixels), pixels); }

    /** The style as it is: every component here already has a view of its own to carry it (see BoxBuilder.wrap). */
    public static ComponentBox buildBox(ComponentBox style) { return style; }
    public static ComponentBox wrapStateful(ComponentBox style) { return style; }
    public static ComponentBox wrapDrawable(ComponentBox style) { return style; }
    public static ComponentBox createModifier(ComponentBox style) { return style; }
    public static ComponentBox finishDrawable(ComponentBox style) { return style; }

    /** An empty holder that a component fills before its children use it. */
    public static ComponentHolder newComponentHolder() { return new ComponentHolder(); }

    /** A style that shows a ripple when pressed (the callers make it clickable). */
    public static ComponentBox withRipple(ComponentBox style) {
        android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(
                android.content.res.ColorStateList.valueOf(0x33000000), null, new ColorDrawable(Color.WHITE));
        return style.addModifier(StyleItem.object(StyleItem.Kind.BACKGROUND, ripple));
    }

    /** A component that shows nothing and takes no room. */
    public static Component createSpacing(int flags) { return new Empty(); }

    /** An empty column: no style of its own and no children. */
    public static ComponentResult createBlankComponent() {
        return new ComponentResult(BaseStyle.INSTANCE, null, null, null, null, null, null, null, Collections.emptyList(), false);
    }

    /** The component context that a render scope was made from. */
    public static ComponentContext createRootContext(ComponentContext3 c) { return c.context; }

    /** The Android context of a scope, for its configuration and resources. */
    public static Context toConfigContext(ComponentContext2 c) { return c.androidContext; }
    public static Context getMigContext(ComponentContext2 c) { return c.androidContext; }

    // State updates, numbers and lookups

    /** A state update of a component: the arguments its state applies and which update it is. */
    public static SurfaceState2 createKey(Object[] args, int kind) { return new SurfaceState2(args, kind); }
    public static SurfaceState2 createStateArgs(Object[] args, int kind) { return new SurfaceState2(args, kind); }
    public static SurfaceState2 createStateArray(Object[] args, int kind) { return new SurfaceState2(args, kind); }
    public static SurfaceState2 create(Object arg, int kind) { return new SurfaceState2(new Object[] {arg}, kind); }

    public static long toLong(int value) { return value; }
    public static long widenToLong(int value) { return value; }
    public static long roundToLong(float value) { return Math.round(value); }
    public static long toLongDimension(int dips) { return Component2.dp(dips); }
    public static long getPaddingDp(int dips) { return Component2.dp(dips); }
    public static long durationFor(int dips) { return Component2.dp(dips); }
    public static BaseStyle createDip(ComponentContext2 c) { return BaseStyle.INSTANCE; }
    public static int getCountAt(List list, int n) { return sizeMinus(list, n); }
    public static Context unwrapContext(Object owner) { return getContext(owner); }

    /** The activity that the scope's Android context is, or wraps; null when it is none. */
    public static android.app.Activity getActivity(ComponentScope scope) { return app.nornevia.extension.ChatJump.activity(scope.androidContext); }

    /** The items of a collection as a set, in their order (a set stays as it is). */
    @SuppressWarnings("unchecked")
    public static java.util.Set toSet(Object items) {
        if (items instanceof java.util.Set) {
            return (java.util.Set) items;
        }
        return new java.util.LinkedHashSet((java.util.Collection) items);
    }

    /** The value of a lazy (or of another holder getValue reads). */
    public static <T> T lazyValue(Object holder) { return getValue(holder); }

    /** The value of a component state that a text shows. */
    public static <T> T getTitle(MutableStateHolder2 state) { return getValue(state); }

    /** Hands a map that a flow step filled to the state holder that keeps it. */
    public static void applyToMap(Object holder, java.util.AbstractMap map) { setValue(holder, map); }

    /** The fragment manager that a fragment is shown by (its parent's), which shows sheets beside it. */
    public static androidx.fragment.app.FragmentManager getFragmentManager(androidx.fragment.app.Fragment fragment) { return fragment.getParentFragmentManager(); }
    public static androidx.fragment.app.FragmentManager getFragmentManagerOf(androidx.fragment.app.Fragment fragment) { return getFragmentManager(fragment); }
    public static androidx.fragment.app.FragmentManager fragmentManagerOf(androidx.fragment.app.Fragment fragment) { return getFragmentManager(fragment); }

    /** The tag a fragment was shown under. */
    public static String getFragmentTag(Object fragment) { return ((androidx.fragment.app.Fragment) fragment).getTag(); }

    /** The fragment manager of a fragment's own children. */
    public static androidx.fragment.app.FragmentManager childManagerOf(androidx.fragment.app.Fragment fragment) { return fragment.getChildFragmentManager(); }

    /** A service of the app by its id, as the fragment that asks is injected with it (through its context). */
    public static <T> T getFragmentService(Object fragment, int id) {
        Object scope = fragment instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) fragment).getContext() : fragment;
        return ServiceLocator.get(scope, id);
    }
    public static <T> T resolveService(Object fragment, int id) { return getFragmentService(fragment, id); }
    public static <T> T getService(Object fragment, int id) { return getFragmentService(fragment, id); }

    /** A string resource of a fragment's context. */
    public static String getFragmentString(androidx.fragment.app.Fragment fragment, int resId) { return fragment.getString(resId); }

    /** The colour scheme (service 82400) as the fragment that asks is injected with it. */
    public static com.facebook.mig.scheme.interfaces.MigColorScheme getColorScheme(androidx.fragment.app.Fragment fragment) { return getFragmentService(fragment, 82400); }

    // Tree props that a component hands to the components under it

    /**
     * Shows a component with tree props set for it and the components under it. The pairs (a key
     * class and its value) come as an array or as one pair, in either of the last two places; the
     * other place is null. Keys that are not classes (Compose locals) have no tree prop here.
     */
    public static Component withProviders(Component2 content, Object first, Object second) {
        List<Pair2> pairs = new ArrayList<>();
        for (Object given : new Object[] {first, second}) {
            if (given instanceof Pair2) {
                pairs.add((Pair2) given);
            } else if (given instanceof Pair2[]) {
                pairs.addAll(Arrays.asList((Pair2[]) given));
            }
        }
        return new Provided(content, pairs);
    }

    public static Component withBindings(Component2 content, Object first, Object second) { return withProviders(content, first, second); }
    public static Component wrapWithProviders(Component2 content, Object first, Object second) { return withProviders(content, first, second); }
    public static Component wrapWithPairs(Component2 content, Object first, Object second) { return withProviders(content, first, second); }
    public static Component wrapWithStyles(Component2 content, Object first, Object second) { return withProviders(content, first, second); }
    public static Component wrapSection(Component2 content, Object first, Object second) { return withProviders(content, first, second); }
    public static Component createStyled(Component2 content, Object first, Object second) { return withProviders(content, first, second); }
    public static Component createComponent(Component2 content, Object first, Object second) { return withProviders(content, first, second); }

    static final class Provided extends Component {
        private final Component2 content;
        private final List<Pair2> pairs;

        Provided(Component2 content, List<Pair2> pairs) {
            this.content = content;
            this.pairs = pairs;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View createView(ComponentContext c) {
            ComponentContext scoped = new ComponentContext(c);
            for (Pair2 pair : pairs) {
                if (pair.first instanceof Class) {
                    scoped.setTreeProp((Class) pair.first, pair.second);
                }
            }
            return content.mount(scoped);
        }

        @Override
        public boolean isEquivalentProps(Component2 other) {
            return other instanceof Provided && content.isEquivalentProps(((Provided) other).content) && pairs.equals(((Provided) other).pairs);
        }
    }

    // Compose modifiers

    /** Compose's background(color, shape) modifier, whose JVM name Java can't spell; looked up on first use. */
    private static final class Background {
        static final java.lang.invoke.MethodHandle HANDLE = find();

        private static java.lang.invoke.MethodHandle find() {
            try {
                return java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU",
                        java.lang.invoke.MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, long.class, androidx.compose.ui.graphics.Shape.class));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The modifier with the colour scheme's primary colour as its background. */
    public static androidx.compose.ui.Modifier applyPrimaryColor(androidx.compose.ui.Modifier modifier, com.facebook.mig.scheme.interfaces.MigColorScheme scheme) {
        try {
            return (androidx.compose.ui.Modifier) Background.HANDLE.invoke(modifier, androidx.compose.ui.graphics.ColorKt.Color(scheme.getPrimaryColor()),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    // Colours of the design system's keys

    /**
     * The colour of a design-system key (a BackgroundType, ColorKey or ColorToken; the three share
     * their names) in the context's light or dark theme.
     */
    public static int resolveColor(Context context, Enum<?> key) {
        boolean dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        String name = key.name();
        if (name.equals("ALWAYS_WHITE")) {
            return Color.WHITE;
        }
        if (name.equals("ALWAYS_BLACK")) {
            return Color.BLACK;
        }
        if (name.equals("ALWAYS_TRANSPARENT")) {
            return Color.TRANSPARENT;
        }
        if (name.contains("SHADOW") || name.contains("OVERLAY") || name.contains("PRESSED") || name.contains("SCRIM")) {
            return 0x66000000;
        }
        if (name.contains("ON_MEDIA") || name.contains("ON_COLOR") || name.equals("PRIMARY_BUTTON_TEXT")) {
            return Color.WHITE;
        }
        if (name.contains("NEGATIVE") || name.contains("RED") || name.startsWith("NOTIFICATION")) {
            return dark ? 0xFFFF6B81 : 0xFFE41E3F;
        }
        if (name.contains("WARNING") || name.contains("RATING_STAR")) {
            return 0xFFF7B928;
        }
        if (name.contains("POSITIVE")) {
            return dark ? 0xFF45BD62 : 0xFF31A24C;
        }
        if (name.contains("ACCENT") || name.contains("LINK") || name.contains("SWITCH_CHECKED") || name.contains("FOCUS")) {
            return dark ? 0xFF4C9BFF : 0xFF0A7CFF;
        }
        if (name.contains("DISABLED")) {
            return dark ? 0xFF4E4F50 : 0xFFBCC0C4;
        }
        if (name.contains("PLACEHOLDER")) {
            return 0xFF8A8D91;
        }
        if (name.contains("SECONDARY_TEXT") || name.contains("SECONDARY_ICON")) {
            return dark ? 0xFFB0B3B8 : 0xFF65676B;
        }
        if (name.contains("TEXT") || name.contains("ICON")) {
            return dark ? 0xFFE4E6EB : 0xFF050505;
        }
        if (name.contains("DIVIDER") || name.contains("BORDER")) {
            return dark ? 0x33FFFFFF : 0x1A000000;
        }
        if (name.contains("DEEMPHASIZED") || name.contains("COMMENT") || name.contains("SECONDARY_BUTTON") || name.contains("WASH") || name.contains("SWITCH")) {
            return dark ? 0xFF3A3B3C : 0xFFF0F2F5;
        }
        return dark ? 0xFF242526 : Color.WHITE;
    }

    public static int getColor(Context context, Enum<?> key) { return resolveColor(context, key); }
    public static int getTint(Context context, Enum<?> key) { return resolveColor(context, key); }
    public static int create(Context context, Enum<?> key) { return resolveColor(context, key); }

    // Callbacks and resources that lambdas capture

    /** Runs a callback that a lambda captured (a Kotlin function of no arguments or a Runnable); null runs nothing. */
    public static void runCallback(Object callback) {
        if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback != null) {
            throw new IllegalArgumentException("Not a callback: " + callback);
        }
    }

    public static void invokeTarget(Object callback) { runCallback(callback); }

    /**
     * Sets a boolean state that a click shows, expands or hides something by (a component state,
     * state flow, ref or Kotlin BooleanRef): notifyTarget and setFlag set it, updateTarget and
     * resetFlag clear it. A callback given to notifyTarget instead is run.
     */
    public static void notifyTarget(Object target) {
        if (target instanceof kotlin.jvm.functions.Function0 || target instanceof Runnable) {
            runCallback(target);
        } else {
            setFlagValue(target, true);
        }
    }

    public static void setFlag(Object target) { setFlagValue(target, true); }
    public static void updateTarget(Object target) { setFlagValue(target, false); }
    public static void resetFlag(Object target) { setFlagValue(target, false); }

    private static void setFlagValue(Object target, boolean value) {
        if (target instanceof kotlin.jvm.internal.Ref.BooleanRef) {
            ((kotlin.jvm.internal.Ref.BooleanRef) target).element = value;
        } else {
            setValue(target, value);
        }
    }
    public static void invokeOnTarget(Object callback) { runCallback(callback); }
    public static void runAction(Object callback) { runCallback(callback); }
    public static void dispatchAction(Object callback) { runCallback(callback); }
    public static void dispatchEvent(Object callback) { runCallback(callback); }
    public static void invokeCancel(Object callback) { runCallback(callback); }

    /** Hands a value to a callback that takes one (a Kotlin function of one argument or a Consumer). */
    @SuppressWarnings("unchecked")
    public static void dispatchEvent(Object callback, Object value) {
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) callback).invoke(value);
        } else if (callback instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer) callback).accept(value);
        } else {
            throw new IllegalArgumentException("Not a callback: " + callback);
        }
    }

    public static void dispatchValue(Object callback, Object value) { dispatchEvent(callback, value); }
    public static void invokeWith(Object callback, Object value) { dispatchEvent(callback, value); }
    public static void applySelection(Object callback, Object value) { dispatchEvent(callback, value); }
    public static <F extends kotlin.jvm.functions.Function0> F createCallback(ComponentContext2 c, F callback) { return callback; }

    /**
     * Releases what a lambda holds on to: cancels a job, future or animator, stops an animated
     * drawable, disposes a handle, closes a Closeable, or runs a release callback; null releases
     * nothing.
     */
    public static void release(Object resource) {
        if (resource instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) resource).cancel((java.util.concurrent.CancellationException) null);
        } else if (resource instanceof kotlinx.coroutines.DisposableHandle) {
            ((kotlinx.coroutines.DisposableHandle) resource).dispose();
        } else if (resource instanceof ScopeDisposable) {
            ((ScopeDisposable) resource).dispose();
        } else if (resource instanceof java.util.concurrent.Future) {
            ((java.util.concurrent.Future) resource).cancel(true);
        } else if (resource instanceof android.animation.Animator) {
            ((android.animation.Animator) resource).cancel();
        } else if (resource instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) resource).stop();
        } else if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Exception ignored) {
                // A resource that fails to close is given up all the same.
            }
        } else {
            runCallback(resource);
        }
    }

    public static void dispose(Object resource) { release(resource); }
    public static void disposeObject(Object resource) { release(resource); }
    public static void cancelObject(Object resource) { release(resource); }
    public static void cancelCallback(Object resource) { release(resource); }
    public static void closeResource(Object resource) { release(resource); }
    public static void clearResource(Object resource) { release(resource); }
    public static void releaseObject(Object resource) { release(resource); }
    public static void releaseTarget(Object resource) { release(resource); }
    public static void releaseSlot(Object resource) { release(resource); }
    public static void recycle(Object resource) { release(resource); }

    /** Dismisses a dialog, dialog fragment or popup, or runs the dismiss callback given. */
    public static void dismissTarget(Object target) {
        if (target instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) target).dismiss();
        } else if (target instanceof android.app.Dialog) {
            ((android.app.Dialog) target).dismiss();
        } else if (target instanceof android.widget.PopupWindow) {
            ((android.widget.PopupWindow) target).dismiss();
        } else {
            runCallback(target);
        }
    }

    public static void dismissFragment(Object target) { dismissTarget(target); }
    public static void dismiss(androidx.fragment.app.Fragment fragment) { dismissTarget(fragment); }

    /** A disposable that runs the cleanup a lambda hands back when its scope ends (a DisposableEffect's onDispose). */
    public static ScopeDisposable toDisposable(kotlin.jvm.functions.Function0 onDispose) {
        return onDispose::invoke;
    }

    public static ScopeDisposable disposableOf(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }
    public static ScopeDisposable wrapFunction(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }
    public static ScopeDisposable wrapTask(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }
    public static ScopeDisposable toCancellable(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }
    public static ScopeDisposable createHolder(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }
    public static ScopeDisposable createCleanupHandle(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }
    public static ScopeDisposable toResult(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }
    public static ScopeDisposable wrap(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }
    public static ScopeDisposable wrapSupplier(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }
    public static ScopeDisposable newLazyDrawable(kotlin.jvm.functions.Function0 onDispose) { return toDisposable(onDispose); }

    /**
     * The callback that a render keeps for the scope it opened (the components are rendered
     * again when their props change, so each render's callback is the one to hand on).
     */
    public static <F extends kotlin.jvm.functions.Function0> F createFunction(ComponentContext2 c, F callback) { return callback; }
    public static <F extends kotlin.jvm.functions.Function0> F createCachedFunction(ComponentContext2 c, F callback) { return callback; }

    /** Checks the argument a lambda was called with: null is refused. */
    public static void consumeValue(Object argument) { requireNonNull(argument); }
    public static void consumeEvent(Object argument) { requireNonNull(argument); }
    public static void consumeItem(Object argument) { requireNonNull(argument); }
    public static void consume(Object argument) { requireNonNull(argument); }
    public static void prepare(Object argument) { requireNonNull(argument); }
    public static void applyTo(Object argument) { requireNonNull(argument); }

    /** A value computed once, on first read, by the function given. */
    public static <T> kotlin.Lazy<T> lazyOf(kotlin.jvm.functions.Function0<? extends T> initializer) { return kotlin.LazyKt.lazy(initializer); }

    // Lists of children that a component builds

    /** A new, empty list that a component adds its children to. */
    public static <T> ArrayList<T> newChildList() { return new ArrayList<>(); }
    public static <T> ArrayList<T> createList() { return new ArrayList<>(); }
    public static <T> ArrayList<T> newComponentList() { return new ArrayList<>(); }
    public static <T> ArrayList<T> newList() { return new ArrayList<>(); }
    public static <T> ArrayList<T> createComponentList() { return new ArrayList<>(); }
    public static <T> ArrayList<T> newSink() { return new ArrayList<>(); }
    public static <T> ArrayList<T> newEventSink() { return new ArrayList<>(); }
    public static <T> ArrayList<T> createEventSink() { return new ArrayList<>(); }
    public static <T> ArrayList<T> newNoteEventSink() { return new ArrayList<>(); }
    public static <T> ArrayList<T> newSectionList() { return new ArrayList<>(); }
    public static <T> ArrayList<T> createSectionList() { return new ArrayList<>(); }
    public static <T> ArrayList<T> newChildren() { return new ArrayList<>(); }
    public static <T> ArrayList<T> createSink() { return new ArrayList<>(); }

    /** Adds a child (none when it is null) at the end of a list of children and hands the list on. */
    @SuppressWarnings("unchecked")
    public static List appendAndBuild(Object child, List children) {
        if (child != null) {
            children.add(child);
        }
        return children;
    }

    public static List buildList(Object child, List children) { return appendAndBuild(child, children); }
    public static List createList(Object child, List children) { return appendAndBuild(child, children); }
    public static List toChildList(Object child, List children) { return appendAndBuild(child, children); }
    public static List addToList(Object child, List children) { return appendAndBuild(child, children); }
    public static List toList(Object child, List children) { return appendAndBuild(child, children); }
    public static List wrapItems(Object child, List children) { return appendAndBuild(child, children); }
    public static List withTrailing(Object child, List children) { return appendAndBuild(child, children); }

    /** Puts the child (when there is one) before the children, and hands the list back. */
    public static List prepend(Object child, List children) {
        if (child != null) {
            children.add(0, child);
        }
        return children;
    }

    /** The number of items in a collection, map or array, or of characters in a text. */
    public static int sizeOf(Object items) {
        if (items instanceof java.util.Collection) {
            return ((java.util.Collection) items).size();
        }
        if (items instanceof java.util.Map) {
            return ((java.util.Map) items).size();
        }
        if (items instanceof CharSequence) {
            return ((CharSequence) items).length();
        }
        if (items != null && items.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(items);
        }
        throw new IllegalArgumentException("No size of " + items);
    }

    public static int countElements(Object items) { return sizeOf(items); }
    public static int length(Object items) { return sizeOf(items); }

    // Launching screens

    /** A launcher for a screen from the given context; the flag is the one BooleanFlagReader reads back. */
    public static GarvoriaLauncher createLauncher(Context context, boolean flag) {
        android.util.SparseArray params = new android.util.SparseArray<>();
        params.put(com.facebook.orca.sheul.R.id.id_0x7f0b0215, context);
        params.put(com.facebook.orca.sheul.R.id.id_0x7f0b0240, flag);
        return new GarvoriaLauncher(params);
    }

    public static GarvoriaLauncher createGarvoriaLauncher(Context context, boolean flag) { return createLauncher(context, flag); }
    public static GarvoriaLauncher createGarvoriaLauncherFor(Context context, boolean flag) { return createLauncher(context, flag); }
    public static GarvoriaLauncher getLauncher(Context context, boolean flag) { return createLauncher(context, flag); }
    public static GarvoriaLauncher create(Context context, boolean flag) { return createLauncher(context, flag); }

    // Lateinit properties read before they were set

    public static void throwViewDataUninitialized() { throw uninitialized("viewData"); }
    public static void reportUninitialized() { throw uninitialized("colorScheme"); }
    public static void reportMissingArgs() { throw uninitialized("promptArgs"); }
    public static void throwMissingThreadKey() { throw uninitialized("threadKey"); }
    public static void reportMissingState() { throw uninitialized("state"); }
    public static void reportMissing() { throw uninitialized("value"); }
    public static void missingArgsError() { throw uninitialized("args"); }
    public static void throwMissingKey() { throw uninitialized("key"); }
    public static void throwMissingDependency() { throw uninitialized("dependency"); }
    public static void onMissingPresenter() { throw uninitialized("presenter"); }
    public static void reportMissingColorScheme() { throw uninitialized("colorScheme"); }
    public static void reportMissingThreadKey() { throw uninitialized("threadKey"); }
    public static void throwMissingViewModel() { throw uninitialized("viewModel"); }

    public static void throwMissingScheme() { throw uninitialized("colorScheme"); }
    public static void throwSchemeMissing() { throw uninitialized("colorScheme"); }
    public static void throwMissingColorScheme() { throw uninitialized("colorScheme"); }
    public static void checkNotMissing() { throw uninitialized("colorScheme"); }
    public static void reportMissingThread() { throw uninitialized("threadKey"); }
    public static void throwMissingThread() { throw uninitialized("threadKey"); }
    public static void missingPresenterError() { throw uninitialized("presenter"); }
    public static void reportMissingPresenter() { throw uninitialized("presenter"); }
    public static void throwMissingFragment() { throw uninitialized("host"); }
    public static void onMissingViewData() { throw uninitialized("viewData"); }
    public static void throwMissingState() { throw uninitialized("viewData"); }
    public static void throwMissingArgs() { throw uninitialized("promptArgs"); }
    public static void throwMissingPresenter() { throw uninitialized("viewModel"); }
    public static void throwMissingContentManager() { throw uninitialized("contentViewManager"); }
    public static void throwContentViewManagerMissing() { throw uninitialized("contentViewManager"); }
    public static void reportMissingContentManager() { throw uninitialized("contentManager"); }
    public static void throwMissingRichPlayer() { throw uninitialized("dispatcher"); }
    public static void reportMissingDispatcher() { throw uninitialized("dispatcher"); }
    public static void throwMissingNavigator() { throw uninitialized("navigator"); }
    public static void reportMissingCallback() { throw uninitialized("callback"); }
    public static void reportMissingReviewFragment() { throw uninitialized("reviewFragment"); }
    public static void throwMissingLithoView() { throw uninitialized("lithoView"); }
    public static void throwNoView() { throw uninitialized("lithoView"); }
    public static void requireView() { throw uninitialized("lithoView"); }
    public static void throwUninitialized() { throw uninitialized("selectionController"); }
    public static void onMissingState() { throw uninitialized("selectionController"); }
    public static void throwMissingArguments() { throw uninitialized("promptArgs"); }
    public static void reportMissingScheme() { throw uninitialized("colorScheme"); }
    public static void checkScheme() { throw uninitialized("colorScheme"); }
    public static void reportMissingActionsConfig() { throw uninitialized("actionsMenuConfig"); }
    public static void logMissingKey() { throw uninitialized("threadKey"); }
    public static void reportMissingKey() { throw uninitialized("threadKey"); }
    public static void throwMissingContext() { throw uninitialized("dismissController"); }
    public static void throwMissingHost() { throw uninitialized("controller"); }
    public static void throwMissingManager() { throw uninitialized("contentViewManager"); }
    public static void reportMissingHost() { throw uninitialized("uiStateHolder"); }
    public static void assertInitialized() { throw uninitialized("anchorView"); }
    public static void reportUninitializedProperty() { throw uninitialized("contentHost"); }
    public static void createDefault() { throw uninitialized("colorScheme"); }
    public static void reportNull() { throw uninitialized("controller"); }
    public static void reportMissingView() { throw uninitialized("lithoView"); }

    private static UninitializedPropertyAccessException uninitialized(String name) {
        return new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    // Builders of the design system's texts, rows and lists

    /** Tells accessibility services that a clickable image is a button. */
    public static void applyAccessibility(ComponentBuilder builder) { builder.setClassName(android.widget.Button.class.getName()); }

    /** A text builder in the context. */
    /** A builder of an icon component in the scope's component context. */
    public static IconComponentBuilder newIconBuilder(ComponentContext3 c) { return IconComponent5.create(new X._1Vl(c)); }

    public static ButtonAccessibilityBuilder newTextBuilder(ComponentContext2 c) { return ToggleFactory.create(c, 0); }
    public static ButtonAccessibilityBuilder getButtonBuilder(ComponentContext2 c) { return newTextBuilder(c); }
    public static ButtonAccessibilityBuilder newButtonBuilder(ComponentContext2 c) { return newTextBuilder(c); }
    public static ButtonAccessibilityBuilder createButtonBuilder(ComponentContext2 c) { return newTextBuilder(c); }
    public static ButtonAccessibilityBuilder createAccessibilityBuilder(ComponentContext2 c) { return newTextBuilder(c); }
    public static ButtonAccessibilityBuilder createBottomSheetRow(ComponentContext2 c) { return newTextBuilder(c); }
    public static ButtonAccessibilityBuilder createSheetRow(ComponentContext2 c) { return newTextBuilder(c); }
    public static ButtonAccessibilityBuilder textBuilder(ComponentContext4 c) { return newTextBuilder(c); }
    public static ButtonAccessibilityBuilder getButton(ComponentContext4 c) { return newTextBuilder(c); }

    /** A text builder in the context with the text given. */
    public static TextBuilder textBuilder(ComponentContext2 c, CharSequence text) {
        TextBuilder builder = new TextBuilder(c);
        builder.setText(text);
        return builder;
    }
    public static ButtonAccessibilityBuilder createRow(ComponentContext2 c) { return ToggleFactory.createRow(c, 0); }

    /** A text builder in the context with the text given. */
    public static ButtonAccessibilityBuilder createRow(ComponentContext2 c, CharSequence text) { return createRow(c).setText(text); }
    public static ButtonAccessibilityBuilder createRowWithText(ComponentContext2 c, String text) { return createRow(c, text); }
    public static ButtonAccessibilityBuilder createButtonRow(ComponentContext2 c, String text) { return createRow(c, text); }
    public static ButtonAccessibilityBuilder createTextRow(ComponentContext2 c, String text) { return createRow(c, text); }
    public static ButtonAccessibilityBuilder createButton(ComponentContext2 c, String text) { return createRow(c, text); }
    public static ButtonAccessibilityBuilder createButtonBuilder(ComponentContext2 c, CharSequence text) { return createRow(c, text); }

    /** A builder of a list row. */
    public static BuilderItem createBuilderItem() { return new BuilderItem(); }
    public static BuilderItem newRowBuilder() { return new BuilderItem(); }
    public static BuilderItem newActionCardBuilder() { return new BuilderItem(); }
    public static BuilderItem createOmnipickerBuilder() { return new OmnipickerBuilder(); }

    /** A builder of a picker row. */
    public static OmnipickerBuilder createBuilder() { return new OmnipickerBuilder(); }
    public static OmnipickerBuilder newBuilder() { return new OmnipickerBuilder(); }
    public static OmnipickerBuilder newBuilderItem() { return new OmnipickerBuilder(); }
    public static OmnipickerBuilder createItemBuilder() { return new OmnipickerBuilder(); }
    public static OmnipickerBuilder createToggleBuilder() { return new OmnipickerBuilder(); }
    public static OmnipickerBuilder createOmnipicker() { return new OmnipickerBuilder(); }
    public static OmnipickerBuilder newListItemBuilder() { return new OmnipickerBuilder(); }
    public static OmnipickerBuilder newRowDataBuilder() { return new OmnipickerBuilder(); }

    /** The children of a list, collected in the context. */
    public static ListBuilder2 createRowCollection(ComponentContext2 c) { return new ListBuilder2(c); }
    public static ListBuilder2 newItemsBuilder(ComponentContext2 c) { return createRowCollection(c); }
    public static ListBuilder2 createRowBuilder(ComponentContext2 c) { return createRowCollection(c); }
    public static ListBuilder2 createListBuilder(ComponentContext2 c) { return new ListBuilder2(c); }
    public static ListBuilder2 newListBuilder(ComponentContext2 c) { return new ListBuilder2(c); }
    public static RowCollection newRowCollection(ComponentContext2 c) { return new RowCollection(c); }
    public static RowCollection newRows(ComponentContext2 c) { return new RowCollection(c); }
    public static RowCollection createSectionBuilder(ComponentContext2 c) { return new RowCollection(c); }

    /** The image options a builder holds now. */
    public static ImageOptions2 build(ImageRequestBuilder2 builder) { return builder.build(); }
    public static ImageOptions2 buildImageOptions(ImageRequestBuilder2 builder) { return builder.build(); }
    public static ImageOptions2 buildOptions(ImageRequestBuilder2 builder) { return builder.build(); }
    public static ImageOptions2 createOptions(ImageRequestBuilder2 builder) { return builder.build(); }
    public static ImageOptions2 buildRequest(ImageRequestBuilder2 builder) { return builder.build(); }

    /** Rounds the image's corners by the radius in pixels. */
    public static ImageRequestBuilder2 setCornerRadius(ImageRequestBuilder2 builder, float radiusPx) { return builder.setRadius(Math.round(radiusPx)); }

    /** Builds the component that a builder holds (an icon or image builder's, as the callers hand them). */
    public static Component2 buildComponent(ComponentBuilder4 builder) { return builder.build(); }
    public static Component2 toComponent(ComponentBuilder4 builder) { return buildComponent(builder); }
    public static Component2 buildIcon(ComponentBuilder4 builder) { return buildComponent(builder); }

    /** The text that a styled string builder holds. */
    public static SpannableString buildSpannable(AlertBuilder builder) { return builder.toSpannableString(); }
    public static SpannableString build(AlertBuilder builder) { return buildSpannable(builder); }
    public static SpannableString buildMessage(AlertBuilder builder) { return buildSpannable(builder); }
    public static SpannableString buildFromBuilder(AlertBuilder builder) { return buildSpannable(builder); }
    public static SpannableString buildString(AlertBuilder builder) { return buildSpannable(builder); }
    public static SpannableString toCharSequence(AlertBuilder builder) { return buildSpannable(builder); }

    /** Builds the text (it checks that a text was given). */
    public static ToggleFactory buildButton(ButtonAccessibilityBuilder builder) { return builder.build(); }

    /** The design system's default text style on the builder. */
    public static ButtonAccessibilityBuilder applyDefaultStyle(ButtonAccessibilityBuilder builder) { return builder.applyDefaults(); }

    /** A new toggle's builder in the component context. */
    public static ToggleBuilder newToggleBuilder(ComponentContext3 c) {
        ToggleComponent component = new ToggleComponent();
        ToggleBuilder builder = new ToggleBuilder(component, c, 0);
        builder.component = component;
        builder.context = c;
        builder.requiredPropNames = new String[0];
        builder.initFlags = new BitSet(0);
        return builder;
    }

    /** A drawable of the design-system key's colour in the context's theme. */
    public static ColorDrawable getDrawable(Context context, ColorKey key) {
        return new ColorDrawable(resolveColor(context, key));
    }
}
