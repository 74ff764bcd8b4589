/*
 * Mutable pairing of a layer list with one style. draw paints each layer onto a canvas with that
 * same style, in list order.
 */
package app.messaging;

import android.graphics.Canvas;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class LayerGroup extends DataClassSuper {
    public List layers;
    public LayerStyle style;

    public LayerGroup() {
        super(0);
    }

    /**
     * layers must be assigned before drawing, since the no-argument constructor leaves it null.
     * Each element is cast to CanvasLayer, and the size is read once before the loop.
     */
    public final void draw(Canvas canvas) {
        List<CanvasLayer> layers = this.layers;
        int i = 0;
        int size = layers.size();
        while (i < size) {
            ((CanvasLayer) layers.get(i)).draw(canvas, style);
            i++;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LayerGroup &&
                    Preconditions2.areEqual(style,
                            ((LayerGroup) obj).style) &&
                    Preconditions2.areEqual(layers,
                            ((LayerGroup) obj).layers);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CoroutineErrors.combineNullSafeHash(layers,
                CoroutineErrors.nullSafeHash(style));
    }
}
