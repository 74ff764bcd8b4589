package app.messaging;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Constraints;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose's inline-class members that Java can't name (their names carry a hash suffix): the
 * packed form of boxed Constraints, the bounds packed in it and whether they bound or fix each
 * axis, and the luminance of a packed Color. Each call is handed on
 * to the library's own member, looked up once by its compiled name.
 */
public final class ComposeValues {
    private static final MethodHandle MIN_WIDTH = intOfLong(Constraints.class, "getMinWidth-impl");
    private static final MethodHandle MAX_WIDTH = intOfLong(Constraints.class, "getMaxWidth-impl");
    private static final MethodHandle MIN_HEIGHT = intOfLong(Constraints.class, "getMinHeight-impl");
    private static final MethodHandle MAX_HEIGHT = intOfLong(Constraints.class, "getMaxHeight-impl");
    private static final MethodHandle HAS_BOUNDED_WIDTH = booleanOfLong(Constraints.class, "getHasBoundedWidth-impl");
    private static final MethodHandle HAS_BOUNDED_HEIGHT = booleanOfLong(Constraints.class, "getHasBoundedHeight-impl");
    private static final MethodHandle HAS_FIXED_WIDTH = booleanOfLong(Constraints.class, "getHasFixedWidth-impl");
    private static final MethodHandle HAS_FIXED_HEIGHT = booleanOfLong(Constraints.class, "getHasFixedHeight-impl");
    private static final MethodHandle PACKED = findUnbox(Constraints.class);
    private static final MethodHandle LUMINANCE = find(ColorKt.class, "luminance-8_81llA", MethodType.methodType(float.class, long.class));

    private ComposeValues() {
    }

    /** The packed long form of boxed Constraints, what the measure calls take. */
    public static long packed(Constraints constraints) {
        try {
            return (long) PACKED.invokeExact(constraints);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int minWidth(long constraints) { return invokeInt(MIN_WIDTH, constraints); }
    public static int maxWidth(long constraints) { return invokeInt(MAX_WIDTH, constraints); }
    public static int minHeight(long constraints) { return invokeInt(MIN_HEIGHT, constraints); }
    public static int maxHeight(long constraints) { return invokeInt(MAX_HEIGHT, constraints); }

    /** Whether the packed constraints give a maximum width (one short of Constraints.Infinity). */
    public static boolean hasBoundedWidth(long constraints) { return invokeBoolean(HAS_BOUNDED_WIDTH, constraints); }
    public static boolean hasBoundedHeight(long constraints) { return invokeBoolean(HAS_BOUNDED_HEIGHT, constraints); }
    /** Whether the packed constraints allow one width alone (the minimum is the maximum). */
    public static boolean hasFixedWidth(long constraints) { return invokeBoolean(HAS_FIXED_WIDTH, constraints); }
    public static boolean hasFixedHeight(long constraints) { return invokeBoolean(HAS_FIXED_HEIGHT, constraints); }

    /** The relative luminance of a packed Color, 0 for black to 1 for white. */
    public static float luminance(long color) {
        try {
            return (float) LUMINANCE.invokeExact(color);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static int invokeInt(MethodHandle handle, long value) {
        try {
            return (int) handle.invokeExact(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static boolean invokeBoolean(MethodHandle handle, long value) {
        try {
            return (boolean) handle.invokeExact(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle booleanOfLong(Class<?> owner, String name) {
        return find(owner, name, MethodType.methodType(boolean.class, long.class));
    }

    private static MethodHandle intOfLong(Class<?> owner, String name) {
        return find(owner, name, MethodType.methodType(int.class, long.class));
    }

    private static MethodHandle findUnbox(Class<?> owner) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose lacks " + owner.getName() + ".unbox-impl", e);
        }
    }

    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose lacks " + owner.getName() + "." + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }
}
