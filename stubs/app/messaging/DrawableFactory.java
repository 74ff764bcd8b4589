/*
 * Stand-in for the maker's UI framework helpers (not available): small helpers that the screens
 * call to make drawables and spans, find the Android context of a view, fragment or component
 * context, check and cast arguments, and report a lateinit property read before it was set.
 */
package app.messaging;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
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
    public static float resolveFloat(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }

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
    public static float getSizeFor(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }
    public static float resolveDimension(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }
    public static float dimensionToPixels(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }
    public static float getRadius(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }
    public static float dimensionPx(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }
    public static float getFloatDimension(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }
    public static float measureFloat(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }
    public static float resolveFloatDimension(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }
    public static float toPixelSize(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }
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

    // More drawables

    /** A drawable of one colour (0: transparent, as popups take for no background of their own). */
    public static ColorDrawable createDrawable(int color) { return new ColorDrawable(color); }
    public static GradientDrawable createDrawable() { return new GradientDrawable(); }
    public static GradientDrawable createGradient() { return new GradientDrawable(); }
    public static GradientDrawable newFilled() { return new GradientDrawable(); }

    public static ColorDrawable newColorDrawable(int color) { return new ColorDrawable(color); }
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

    private static UninitializedPropertyAccessException uninitialized(String name) {
        return new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
