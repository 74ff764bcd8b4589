/*
 * Holds a graphics Path, a TextPaint, a float array of positions and a width.
 */
package app.messaging;

import android.graphics.Path;
import android.text.TextPaint;

public final class TextPathHolder {

    public Path path;
    public TextPaint paint;
    public float[] positions;
    public float width;
}
