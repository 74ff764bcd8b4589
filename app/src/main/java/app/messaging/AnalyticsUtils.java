package app.messaging;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;

/**
 * Buffer, file, system-service, layout-params and number helpers.
 */
public abstract class AnalyticsUtils {
    /** A direct buffer of the given size in bytes, so native code can read it in place. */
    public static ByteBuffer allocateBuffer(int capacity) {
        return ByteBuffer.allocateDirect(capacity);
    }

    /** A direct buffer in the platform's byte order, for views (float, int) that native code reads. */
    public static ByteBuffer allocateDirectBuffer(int capacity) {
        return ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
    }

    /** The size in bytes of the file at the path; 0 when there is none. */
    public static long fileLength(String path) {
        return new File(path).length();
    }

    public static ActivityManager getActivityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static ViewGroup.MarginLayoutParams getMarginParams(View view) {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    public static FrameLayout.LayoutParams getFrameLayoutParams(View view) {
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    public static float floatAt(List values, int index) {
        return ((Number) values.get(index)).floatValue();
    }

    public static int entryKeyAsInt(Map.Entry entry) {
        return ((Number) entry.getKey()).intValue();
    }

    /** Milliseconds passed since a start read from System.nanoTime(). */
    public static long elapsedMillis(long startNanos) {
        return (System.nanoTime() - startNanos) / 1_000_000L;
    }

    /** A started thread with a looper, so a handler can be taken on it at once. */
    public static HandlerThread newThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    /** The exception for a bad argument, its message the three parts joined: "Invalid name \"x\"!". */
    public static IllegalArgumentException createIllegalArgumentException(String prefix, String value, String suffix) {
        return new IllegalArgumentException(prefix + value + suffix);
    }

    /** A canvas that draws into the bitmap the reference holds. */
    public static Canvas createCanvas(BitmapRef ref) {
        return new Canvas((Bitmap) ref.get());
    }

    /** A view of length bytes of the buffer from offset on; the buffer's own position and limit stay. */
    public static ByteBuffer sliceRange(ByteBuffer buffer, int offset, int length) {
        ByteBuffer view = buffer.duplicate();
        view.position(offset);
        view.limit(offset + length);
        return view.slice();
    }
}
