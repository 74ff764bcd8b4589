/*
 * Mutable holder for a bitmap, its BitmapRef source and a caption; the constructor sets none of
 * them.
 */
package app.messaging;

import android.graphics.Bitmap;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ImageCaption2 extends DataClassSuper {
    public Bitmap image;
    public BitmapRef source;
    public String caption;

    public ImageCaption2() {
        super(0);
    }
}
