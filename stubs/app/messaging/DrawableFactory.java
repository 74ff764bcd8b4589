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

import kotlin.UninitializedPropertyAccessException;

public final class DrawableFactory {
    private DrawableFactory() {
    }

    // Drawables and spans

    public static GradientDrawable newGradientDrawable() { return new GradientDrawable(); }
    public static GradientDrawable createGradientDrawable() { return new GradientDrawable(); }
    public static GradientDrawable newGradient() { return new GradientDrawable(); }
    public static GradientDrawable createColorDrawable() { return new GradientDrawable(); }
    public static ColorDrawable colorDrawable(int color) { return new ColorDrawable(color); }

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

    /** A packed size in pixels, as a float. */
    public static float resolveFloat(ComponentContext2 c, long packedSize) { return c.toPixelsFloat(packedSize); }

    /** A component that shows nothing. */
    public static Component emptyComponent() { return new Empty(); }
    public static Component createEmptyComponent() { return new Empty(); }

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

    // Values

    /** A new holder for a value that a lambda sets and its caller reads afterwards. */
    public static <T> kotlin.jvm.internal.Ref.ObjectRef<T> newObjectRef() { return new kotlin.jvm.internal.Ref.ObjectRef<>(); }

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

    /** Takes a value that the caller computed and drops it (a read kept for its side effects). */
    public static void accept(Object value) { }
    public static void discard(Object value) { }

    /** Tags an analytics event with the kind of thread it comes from (as "thread_type", like the AI bot events). */
    public static void applyFlavor(ImagineFlavor flavor, AnalyticsEvent2 event) { event.putEnum(flavor, "thread_type"); }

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

    private static UninitializedPropertyAccessException uninitialized(String name) {
        return new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
