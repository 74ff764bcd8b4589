/*
 * A Compose colour held as an object: value is its packed long form. The statics work on packed
 * colours (its alpha, its components, the colour with another alpha), each handed on to Compose's
 * own Color member, which Java can't name (its name carries a hash suffix).
 */
package app.messaging;

import androidx.compose.ui.graphics.Color;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ColorValue {
	private static final MethodHandle ALPHA = component("getAlpha-impl");
	private static final MethodHandle RED = component("getRed-impl");
	private static final MethodHandle GREEN = component("getGreen-impl");
	private static final MethodHandle BLUE = component("getBlue-impl");
	private static final MethodHandle COPY = find("copy-wmQWz5c",
			MethodType.methodType(long.class, long.class, float.class, float.class, float.class, float.class));

	/** The colour left unspecified (Compose's Color.Unspecified): the default of a colour setting. */
	public static final long defaultValue = unspecified();

	/** Compose's Color.Unspecified, under the names its callers use. */
	public static final long UNSPECIFIED = defaultValue;
	public static final long DEFAULT = defaultValue;

	/** Packed sRGB colours: the ARGB bits in the upper half, as Compose packs them. */
	public static final long TRANSPARENT = 0L;
	public static final long BLACK = 0xFF000000L << 32;
	public static final long WHITE = 0xFFFFFFFFL << 32;

	public final long value;

	public ColorValue(long value) {
		this.value = value;
	}

	public static ColorValue of(long color) {
		return new ColorValue(color);
	}

	/** An ARGB colour as an object, packed as Compose packs an sRGB colour (the ARGB bits in the upper half). */
	public static ColorValue box(int argb) {
		return new ColorValue((long) argb << 32);
	}

	public static float alpha(long color) {
		return get(ALPHA, color);
	}

	public static float alphaOf(long color) {
		return alpha(color);
	}

	public static float red(long color) {
		return get(RED, color);
	}

	public static float green(long color) {
		return get(GREEN, color);
	}

	public static float blue(long color) {
		return get(BLUE, color);
	}

	/** The same colour with the given alpha (0 to 1). */
	public static long withAlpha(float alpha, long color) {
		try {
			return (long) COPY.invokeExact(color, alpha, red(color), green(color), blue(color));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public static long alpha(float alpha, long color) {
		return withAlpha(alpha, color);
	}

	private static float get(MethodHandle handle, long color) {
		try {
			return (float) handle.invokeExact(color);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static long unspecified() {
		try {
			return (long) MethodHandles.publicLookup()
					.findVirtual(Color.Companion.class, "getUnspecified-0d7_KjU", MethodType.methodType(long.class))
					.invoke(Color.Companion);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static MethodHandle component(String name) {
		return find(name, MethodType.methodType(float.class, long.class));
	}

	private static MethodHandle find(String name, MethodType type) {
		try {
			return MethodHandles.publicLookup().findStatic(Color.class, name, type);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException) {
			return (RuntimeException) t;
		}
		if (t instanceof Error) {
			throw (Error) t;
		}
		return new RuntimeException(t);
	}
}
