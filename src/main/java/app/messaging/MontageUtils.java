package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

/** Static helpers that the app's files share; each does what its name says. */
public final class MontageUtils {
    private MontageUtils() {
    }

    public static AtomicLong newAtomicLong(long value) { return new AtomicLong(value); }
    public static AtomicInteger newAtomicInteger(int value) { return new AtomicInteger(value); }
    public static Matrix newMatrix() { return new Matrix(); }
    public static JSONArray newJsonArray() { return new JSONArray(); }
    public static Size newSize(int width, int height) { return new Size(width, height); }
    public static Bitmap createArgbBitmap(int width, int height) { return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); }

    /** Nanoseconds since start, a System.nanoTime() reading. */
    public static long elapsedNanos(long start) { return System.nanoTime() - start; }

    public static void runRunnable(Object runnable) { ((Runnable) runnable).run(); }

    public static int getDisplayRotation(WindowManager windowManager) { return windowManager.getDefaultDisplay().getRotation(); }

    /** The arguments of a format string with two %d. */
    public static Object[] boxArgs(long first, long second) { return new Object[]{first, second}; }

    public static Double divideDouble(long value, double divisor) { return value / divisor; }
}
