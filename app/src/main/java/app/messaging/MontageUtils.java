/*
 * Static one-call wrappers around platform and library calls: constructors, boxing, casts,
 * arithmetic, and view, bitmap and camera helpers. Most pass the wrapped call's result straight
 * back, so its exceptions and null results reach the caller unchanged. The class holds no state.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MontageUtils {
    // The private constructor keeps the class from being instantiated.
    private MontageUtils() {
    }

    public static AtomicLong newAtomicLong(long value) { return new AtomicLong(value); }
    public static AtomicInteger newAtomicInteger(int value) { return new AtomicInteger(value); }
    public static Matrix newMatrix() { return new Matrix(); }
    public static JSONArray newJsonArray() { return new JSONArray(); }
    public static Size newSize(int width, int height) { return new Size(width, height); }
    // ARGB_8888 takes four bytes per pixel, so a 100 by 100 bitmap uses 40,000 bytes.
    public static Bitmap createArgbBitmap(int width, int height) { return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); }

    /** Nanoseconds since start, a System.nanoTime() reading. */
    public static long elapsedNanos(long start) { return System.nanoTime() - start; }

    // Throws ClassCastException when the object is not a Runnable, and runs it on the caller's
    // thread.
    public static void runRunnable(Object runnable) { ((Runnable) runnable).run(); }

    // Returns one of the Surface.ROTATION_ constants for the default display.
    public static int getDisplayRotation(WindowManager windowManager) { return windowManager.getDefaultDisplay().getRotation(); }

    /** The arguments of a format string with two %d. */
    public static Object[] boxArgs(long first, long second) { return new Object[]{first, second}; }

    // The long is widened to double before dividing, so divideDouble(7, 2.0) gives 3.5, and a zero
    // divisor gives infinity or NaN instead of throwing.
    public static Double divideDouble(long value, double divisor) { return value / divisor; }

    public static FrameLayout.LayoutParams newWrapContentLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public static RectF newRectF(float left, float top, float right, float bottom) { return new RectF(left, top, right, bottom); }

    /** value / divisor, rounded to the nearest whole number. */
    public static int roundedQuotient(float value, float divisor) { return Math.round(value / divisor); }

    // The float is autoboxed to a Float before it is added to the raw list.
    public static void addFloat(ArrayList list, float value) { list.add(value); }

    // The bits are read as unsigned, so -1 becomes 4294967295.
    public static long unsignedToLong(int value) { return Integer.toUnsignedLong(value); }

    /** The index that stands for "none". */
    public static int getInvalidIndex() { return -1; }

    // Returns null when the key is absent and throws ClassCastException when the value is not a
    // List.
    public static List getListFromMap(String key, Map map) { return (List) map.get(key); }

    // Throws NullPointerException on null and ClassCastException on any value that is not a
    // String.
    public static String requireNonNullString(Object value) { return (String) Objects.requireNonNull(value); }

    // Converting a long to float loses precision above 2^24, so 16777217 is divided as 16777216.
    public static Float divideFloat(long value, float divisor) { return value / divisor; }
    public static Float divideFloat(int value, float divisor) { return value / divisor; }
    // Float division by zero gives Infinity or NaN and never throws.
    public static float divide(float value, float divisor) { return value / divisor; }

    // intValue truncates, so 3.9 gives 3; null throws NullPointerException and any non-Number
    // throws ClassCastException.
    public static int unboxInt(Object value) { return ((Number) value).intValue(); }
    // Only "true", in any letter case, gives true; null and any other text give false.
    public static boolean parseBooleanValue(String text) { return Boolean.parseBoolean(text); }

    // The listener must be the same instance that was added, or nothing is removed.
    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    // Sets the same factor on both axes and returns the animator so that calls can be chained.
    public static ViewPropertyAnimator scaleTo(ViewPropertyAnimator animator, float scale) { return animator.scaleX(scale).scaleY(scale); }
    public static ViewPropertyAnimator scaleUniformly(ViewPropertyAnimator animator, float scale) { return scaleTo(animator, scale); }

    // The caller owns the returned Surface and should release it when done with it.
    public static Surface newSurface(SurfaceTexture texture) { return new Surface(texture); }
    // Both factories call the same constructor; textureName is an OpenGL texture name.
    public static SurfaceTexture createSurfaceTexture(int textureName) { return new SurfaceTexture(textureName); }
    public static SurfaceTexture newSurfaceTexture(int textureName) { return new SurfaceTexture(textureName); }

    // When filter is true the scaled pixels are bilinearly filtered.
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean filter) { return Bitmap.createScaledBitmap(bitmap, width, height, filter); }

    public static File nextFile(Iterator iterator) { return (File) iterator.next(); }

    // Returns null when no view has the id, and throws ClassCastException when the view found is
    // not a TextView.
    public static android.widget.TextView findTextView(View view, int id) { return (android.widget.TextView) view.findViewById(id); }

    /** An array of size floats, first at 0 and last at index, the rest 0. */
    public static float[] floatArrayOf(float first, float last, int size, int index) {
        // index must lie in 0..size-1, and size 0 fails on the next line; for example (1f, 5f, 4,
        // 3) gives [1, 0, 0, 5].
        float[] values = new float[size];
        values[0] = first;
        // When index is 0, last overwrites first.
        values[index] = last;
        return values;
    }

    // Another name for floatArrayOf.
    public static float[] newSparseFloatArray(float first, float last, int size, int index) {
        return floatArrayOf(first, last, size, index);
    }

    // Throws NoSuchElementException once the iterator is used up, and NullPointerException on a
    // null element.
    public static Object nextNonNull(Iterator iterator) { return Objects.requireNonNull(iterator.next()); }
    // The cast is unchecked, so a wrong T only fails with ClassCastException where the caller uses
    // the value.
    public static <T> T nextHolder(Iterator iterator) { return (T) iterator.next(); }

    public static Long boxTimestamp(long timestamp) { return timestamp; }

    public static <T> T getMapValue(LazyValue4 lazy) { return (T) lazy.getValue(); }

    public static void setRequestValue(android.hardware.camera2.CaptureRequest.Builder builder,
            android.hardware.camera2.CaptureRequest.Key<Integer> key, int value) {
        // The int is autoboxed to match the Integer key.
        builder.set(key, value);
    }

    /** Logs a failure that the caller goes on from. */
    public static void recordPair(java.io.IOException error, String tag, String message) {
        // Logs at warning level with the stack trace and does not rethrow, so the caller carries
        // on.
        android.util.Log.w(tag, message, error);
    }

    /** The toast service (id 114780) of the user session. */
    public static ToastPresenter getInjectedService(com.facebook.auth.usersession.FbUserSession session) {
        return ServiceLocator4.getService(session, 114780);
    }
}
