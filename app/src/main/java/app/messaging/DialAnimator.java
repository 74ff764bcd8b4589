/*
 * Paints the slots of the quick-snap dial as drawable layers, which can be turned on and off
 * together; layersOn records whether they were last turned on.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import java.util.List;

public final class DialAnimator {
    public final List<Drawable> layers;
    public boolean layersOn = true;

    public DialAnimator(List<Drawable> layers) {
        this.layers = layers;
    }

    public static void setLayersVisible(DialAnimator animator, boolean visible) {
        for (Drawable layer : animator.layers) {
            layer.setVisible(visible, false);
            layer.invalidateSelf();
        }
    }
}
