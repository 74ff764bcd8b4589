package app.messaging;

import android.app.ActivityManager;
import android.content.Context;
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
}
