/*
 * Stand-in for the JNI bindings of androidx graphics-core, which are internal to that library and
 * reach a native library that isn't here: no native surface control can be made, so creation
 * answers 0, the handle that means it failed, and release has nothing to free.
 */
package androidx.graphics.surface;

import android.view.Surface;

public final class JniBindings {
    private JniBindings() {
    }

    public static long nCreateFromSurface(Surface surface, String debugName) {
        return 0L;
    }

    public static void nRelease(long nativeHandle) {
    }
}
