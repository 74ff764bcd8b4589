/*
 * Picks an AnimationCompat for the running SDK level and creates two IndexedViewProperty objects.
 */
package app.messaging;

import android.os.Build;
import android.util.Property;

public abstract class AnimationProperties {
    public static final AnimationCompat animationCompat;
    public static final Property xProperty;
    public static final Property yProperty;

    static {
        AnimationCompat helper;
        // API level 29 and above get AnimationCompatApi29; lower levels fall back to
        // AnimationCompatBase.
        if (Build.VERSION.SDK_INT >= 29) {
            helper = new AnimationCompatApi29();
        } else {
            helper = new AnimationCompatBase(0);
        }
        animationCompat = helper;

        // The two properties are the same class and differ only in the int passed: 6 for x and 7
        // for y.
        Property propertyX = new IndexedViewProperty(6);
        xProperty = propertyX;

        Property propertyY = new IndexedViewProperty(7);
        yProperty = propertyY;
    }
}
