/*
 * Packs a text renderer, bitmap, typeface, text, two floats and a count into plain public fields.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public final class BitmapTypefaceHolder {

    public TextRenderer textRenderer;
    public float value0;
    public float value1;
    public Bitmap bitmap;
    public Typeface typeface;
    public int count;
    public String text;
}
