/*
 * prepare takes a Context and a ListTypeHolder and returns a boolean; draw receives a Canvas, two
 * ints and a long time.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Canvas;

public interface Drawable2 {
    Drawable2 mutate();
    boolean prepare(Context context, ListTypeHolder holder);
    void draw(Canvas canvas, int x, int y, long time);
    long getDuration();
}
