/*
 * Reports whether the view's window has a display cutout, reading the bounding rects from the root
 * window insets.
 */
package app.messaging;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class NotchDetectionUtil {
    public static final boolean hasNotch(View view) {
        List boundingRects;
        DisplayCutout displayCutout;
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // A view that is not attached yields no insets, which is treated the same as having no
        // cutout.
        if (rootWindowInsets == null || (displayCutout = rootWindowInsets.getDisplayCutout()) == null) {
            boundingRects = EmptyList.INSTANCE;
        } else {
            boundingRects = displayCutout.getBoundingRects();
            Preconditions2.checkNotNullValue(boundingRects);
        }
        // With at least one cutout rect the answer is true, unless the reflective call below
        // succeeds and returns true.
        if (!boundingRects.isEmpty()) {
            // Consults Huawei's notch helper when it is present on the device
            try {
                if (false) {
                    throw new NoSuchMethodException();
                }
                Class<?> loadClass = view.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                if (Preconditions2.isTrue(CollectionFactory.invokeStatic(loadClass, ProviderHelpers.getMethodNamed(loadClass, "hasNotchInScreen")))) {
                    return false;
                }
            } catch (Throwable unused) {
            }
            return true;
        }
        return false;
    }
}
