package app.messaging;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.os.Build;

public abstract class InsetsUtils {

    /**
     * Both the running platform and the app's target SDK must be 35 or higher.
     */
    public static final boolean isEdgeToEdgeSupported(final Context object) {
        return Build.VERSION.SDK_INT >= 35 && object.getApplicationInfo().targetSdkVersion >= 35;
    }


    /**
     * nativeInset must not be null, and each lazy value is computed only if it is read. With
     * setNativeInsets alone, the result is the first value minus the second, field by field; for
     * example, bottoms of 120 and 48 give 72. With neither flag set, the result is NONE.
     */
    public static final Insets computeInsets(final WindowInsetsCompat nativeInset, boolean setNativeInsets, boolean applyNavInsets) {
        Preconditions2.checkParameterIsNotNull(nativeInset, 0);
        final LazyValue4 objLmda = LazyFactory2.createLazy(new InsetsCallable(nativeInset, 1));
        LazyValue4 objnew = LazyFactory2.createLazy(new InsetsCallable(nativeInset, 2));
        Object value;
        if (setNativeInsets) {
            value = objLmda.getValue();
            if (!applyNavInsets) {
                Insets obj = (Insets) value;
                Insets other = (Insets) objnew.getValue();
                return Insets.of(obj.left - other.left, obj.top - other.top, obj.right - other.right, obj.bottom - other.bottom);
            }
        } else {
            if (!applyNavInsets) {
                return Insets.NONE;
            }
            value = objnew.getValue();
        }
        return (Insets) value;
    }


}
