/*
 * Holds a float scale, a float rect and a raw list; the scale is not applied here.
 */
package app.messaging;

import android.graphics.RectF;

import java.util.List;

public final class RectList {
   public float scale;
   public RectF rect;
   public List items;
}
