/*
 * Keeps a drawable, an image spec, an image loader, two URL strings and a caller context in public
 * fields.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;

public final class DrawableSourceHolder {

    public Drawable drawable;
    public ImageSpec imageSpec;
    public ImageLoader imageLoader;
    public String url0;
    public String url1;
    public CallerContext callerContext;
}
