/*
 * Makes a ShapeDrawable with a round-rectangle shape that has no inner cutout, then passes it to
 * DrawableFactory.applyColor with the given int.
 */
package app.messaging;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

public abstract class RoundRectDrawables {
    public static final ShapeDrawable createRoundRectDrawable(int i) {
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        int i2 = 0;
        float[] radii = new float[8];
        do {
            // The eight entries are an x and a y radius for each corner; setting 999 on all of
            // them rounds every corner equally.
            radii[i2] = 999.0f;
            i2++;
        } while (i2 < 8);
        shapeDrawable.setShape(new RoundRectShape(radii, null, null));
        DrawableFactory.applyColor(shapeDrawable, i);
        return shapeDrawable;
    }
}
