package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AlphaMath {
    private AlphaMath() {
    }

    public static String asString(Object value) { return String.valueOf(value); }
    /** The pattern compiled with the one option, as a LinkFilter that checks links against it. */
    public static LinkFilter compile(String pattern, kotlin.text.RegexOption option) { return new LinkFilter(pattern, option); }
    public static void checkAll(int number, Object text, Object value1, Object value2) { Objects.requireNonNull(text); Objects.requireNonNull(value1); Objects.requireNonNull(value2); }
    public static void checkNotNull(Object value) { Objects.requireNonNull(value); }
    public static boolean getBoolean(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean isEnabled(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static boolean isFlagEnabled(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static Iterator iterate(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    public static Iterator iteratorOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    /** The Thrift field header of a struct's field: its name, wire type and field id. */
    public static FieldHeader createFieldHeader(String name, byte type, short id) { return new FieldHeader(name, type, id); }
    public static FieldHeader createField(String name, byte type, short id) { return new FieldHeader(name, type, id); }
    public static FieldHeader fieldHeader(String name, byte type, short id) { return new FieldHeader(name, type, id); }
    public static FieldHeader newField(String name, byte type, short id) { return new FieldHeader(name, type, id); }
    public static void writeLong(ProtocolBase protocol, Number value) { protocol.writeInt64(value.longValue()); }
    public static void writeLongValue(ProtocolBase protocol, Number value) { protocol.writeInt64(value.longValue()); }
    public static void writeI64(ProtocolBase protocol, Number value) { protocol.writeInt64(value.longValue()); }
    public static java.util.concurrent.atomic.AtomicReference newAtomicReference(Object value) { return new java.util.concurrent.atomic.AtomicReference<>(value); }
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static IllegalStateException newTypeMismatchException() { return new IllegalStateException("Type mismatch"); }
    public static <T> T nextItem(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static boolean readBooleanParam(Object config, long key) { return (Boolean) CoroutineUtils.configValue(config, "getBoolean", key); }
    public static void requireNonNull(Object value) { Objects.requireNonNull(value); }
    public static int sizeOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    public static String toKeyString(String text) { return String.valueOf(text); }
    public static long toLong(String text) { return Long.parseLong(text); }
    public static String toStringKey(Object value) { return String.valueOf(value); }
    public static String toStringValue(Object value) { return String.valueOf(value); }
    // Checks that msys' execution runtime is there before a loader starts it.
    public static void verifyClasses() throws ClassNotFoundException {
        Class.forName("com.facebook.msys.mci.Execution");
    }

    public static IllegalStateException wrap(Object message) { return new IllegalStateException(String.valueOf(message)); }
    public static void showToast(android.content.Context context, int resId, int duration) { android.widget.Toast.makeText(context, resId, duration).show(); }
    public static android.net.Uri fileUri(java.io.File file) { return android.net.Uri.fromFile(file); }
    public static void log(String tag, String message) { android.util.Log.i(tag, message); }
    /** Logs the value (a tap or an action that only logs, as the handlers' default branches do). */
    public static void logValue(Object value) { android.util.Log.i("AlphaMath", String.valueOf(value)); }
    public static void logDebugMessage(String tag, String message) { android.util.Log.d(tag, message); }
    public static int nonEmptyLength(String text) { return text == null ? 0 : text.length(); }
    public static int scaleToInt(float value, float scale) { return Math.round(value * scale); }

    public static Integer computeThirdValue() { return 3; }
    public static LazyProvider4 createLazyProvider() { return new LazyProvider4(); }
    public static LazyProvider4 createProvider() { return new LazyProvider4(); }
    public static LazyProvider4 createOtherProvider() { return new LazyProvider4(); }
    public static long threadIdOf(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return threadKey.getCanonicalId(); }
    /** The tree's "width" field. */
    public static int resolveWidth(GraphQLTreeNode node) { return node.getIntValue(113126854); }

    public static GraphQLTreeNode nextTreeNode(Iterator iterator) { return (GraphQLTreeNode) iterator.next(); }
    public static String createCorrelationId() { return UUID.randomUUID().toString(); }

    public static long getIdLong(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return threadKey.getCanonicalId(); }

    public static Integer getIntegerTwo() { return 2; }

    /** The service behind id in the scope that the context gives (see ServiceTable). */
    public static Object resolveProvider(android.content.Context context, int scope, int id) { return ServiceTable.get(id, context); }
    public static Object resolveInt(android.content.Context context, int scope, int id) { return ServiceTable.get(id, context); }

    /** The service behind id in the scope that the context gives (see ServiceTable). */
    public static Object getService(android.content.Context context, int scope, int id) { return ServiceTable.get(id, context); }

    /** The value inside a kotlin.Result that a suspend call handed back boxed (other values as they are). */
    public static Object unwrapResult(Object value) {
        if (!(value instanceof kotlin.Result)) {
            return value;
        }
        try {
            return kotlin.Result.class.getMethod("unbox-impl").invoke(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <A, B> android.util.Pair<A, B> pairOf(A first, B second) { return android.util.Pair.create(first, second); }
    public static int multiplyToInt(float value, float factor) { return (int) (value * factor); }
    public static <T> T dereference(java.lang.ref.WeakReference reference) { return (T) reference.get(); }
    public static <T> T nextModel(Iterator iterator) { return (T) iterator.next(); }
    public static <T> T nextTree(Iterator iterator) { return (T) iterator.next(); }
    public static <T> T castToImpl(Object value) { return (T) value; }

    /** Runs a no-argument callback (see ResultWrapper.consume for the kinds it takes). */
    public static void runCallback(Object callback) { ResultWrapper.consume(callback); }
    public static void invokeAction(Object callback) { ResultWrapper.consume(callback); }
    public static void invokeCallback(Object callback) { ResultWrapper.consume(callback); }
    public static void notifyFailure(Object callback) { ResultWrapper.consume(callback); }
    public static void signal(Object callback) { ResultWrapper.consume(callback); }
    public static void closeSession(Object target) { ResultWrapper.close(target); }
    public static void dismissHost(Object target) { ResultWrapper.dismissTarget(target); }
    /** Hands value to a callback, continuation, future or state (see ResultWrapper.deliver). */
    public static void invokeWith(Object callback, Object value) { ResultWrapper.deliver(callback, value); }
    public static void notifySuccess(Object callback, Object value) { ResultWrapper.deliver(callback, value); }
    public static void resultOf(Object target, Object value) { ResultWrapper.deliver(target, value); }
    public static void dispatchChange(Object target, Object value) { ResultWrapper.deliver(target, value); }
    public static void applyValue(Object target, Object value) { ResultWrapper.deliver(target, value); }
    public static void recordSelection(Object target, Object value) { ResultWrapper.deliver(target, value); }
    public static void resume(Object target, Object value) { ResultWrapper.deliver(target, value); }
    public static void fail(Object target, Throwable error) { ResultWrapper.deliver(target, error); }
    public static void suspendConversion0(Object target, Object value) { ResultWrapper.deliver(target, value); }
    public static void completeEmpty(Object continuation) { ResultWrapper.complete(continuation, kotlin.Unit.INSTANCE); }
    /** Calls the target's own onFailure(Throwable), whichever callback type it is. */
    public static void dispatchFailure(Object target, Throwable throwable) {
        try {
            target.getClass().getMethod("onFailure", Throwable.class).invoke(target, throwable);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("onFailure on " + target.getClass().getName(), e);
        }
    }
    /** The spacing of a design-system key in dips. */
    public static float getSpacing(SheetKey2 key) { return key.sizeDp; }
    public static Long toThreadIdOrNull(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return threadKey == null ? null : threadKey.getCanonicalId(); }
    public static String keyAsString(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return threadKey.toString(); }
    public static android.net.Uri normalizeUri(android.net.Uri.Builder builder) { return builder.build(); }
    /** A fresh, empty shared slot. */
    public static ValueHolder12 newEmptyHolder() { return ResultWrapper.newHolder(); }
    public static CounterHolder newHolder() { return new CounterHolder(); }
    public static <T> T unwrapValue(Object value) { return CoroutineUtils.unwrapValue(value); }
    /** A size in pixels, boxed for the style helpers. */
    public static Dimension2 toDimension(int pixels) { return Dimension2.ofPixels(pixels); }
    /** A finished suspend call's value boxed as the kotlin.Result its caller returns (the reverse of unwrapResult). */
    public static Object A1A(Object value) {
        try {
            return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    /** The dark color scheme (service 147519), looked up on first use. */
    public static LazyProvider4 createDarkColorScheme() { return new LazyProvider4(147519, null); }
    /** Draws the target onto the canvas: a drawable, a view, or a callback that draws with it. */
    public static void drawTarget(Object target, android.graphics.Canvas canvas) {
        if (target instanceof android.graphics.drawable.Drawable) {
            ((android.graphics.drawable.Drawable) target).draw(canvas);
        } else if (target instanceof android.view.View) {
            ((android.view.View) target).draw(canvas);
        } else {
            ((kotlin.jvm.functions.Function1) target).invoke(canvas);
        }
    }
    /** Where to insert after the items that don't sort past the new one: the index found, or -1 (the end) when none does. */
    public static int findIndexAfter(int index) { return index < 0 ? -1 : index; }
    /** A snap's index in the reaction pile, whose entries are in the snaps' order. */
    public static int toPileIndex(int snapIndex) { return snapIndex; }
    public static void tagSession(AnalyticsEvent2 event, String sessionId) { event.putString("session_id", sessionId); }
    /** A builder over a component that is already made, for setting its common props (size, margins, ...). */
    public static ComponentBuilder4 wrapAsBuilder(Component2 component, ComponentContext context) { return new ComponentBuilder4(component, context, 0) { }; }
    /** A new image options builder from the default options (callers name it DrawableBuilder or ImageOptionsBuilder). */
    public static ImageRequestBuilder2 newDrawableBuilder() { return ImageOptions2.newBuilder(); }
    public static ImageRequestBuilder2 create() { return ImageOptions2.newBuilder(); }
    public static ImageRequestBuilder2 newImageOptionsBuilder() { return ImageOptions2.newBuilder(); }
    /** The default color scheme (service 82400, as BooleanUtils2.getColorScheme), looked up on first use. */
    public static LazyInstance getDefaultProvider() { return LazyInstance.of(82400); }
    /** The component that a finished text builder makes. */
    public static ToggleFactory buildItem(TextBuilder builder) { return builder.build(); }
}
