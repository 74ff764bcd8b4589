/*
 * Loads an image URI into an ImageView through AccessibilityHelper.loadImage with default decode
 * options, adding a transparent rounded placeholder when a corner radius is given.
 */
package app.messaging;

import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;

public abstract class ImageLoaderHelper {
    public static void loadImage(Uri uri, ImageView imageView, CallerContext callerContext, float cornerRadius, float borderWidth, int roundingMode, int borderColor) {
        ImageDecodeOptions decodeOptions = new ImageDecodeOptions(0);
        ImageRequestBuilder2 builder = ResultWrapper.newBuilder();
        builder.options = decodeOptions;
        // A corner radius of exactly 0 skips the placeholder, so borderWidth, roundingMode and
        // borderColor then have no effect.
        if (cornerRadius != 0.0F) {
            Matrix identityMatrix = ImageMatrices.IDENTITY;
            // Transparent rounded placeholder carrying the requested corner and border
            ColorDrawable transparentDrawable = new ColorDrawable(0);
            CornerShape cornerShape = new CornerShape(transparentDrawable);
            cornerShape.setRadius(cornerRadius);
            cornerShape.roundingMode = roundingMode;
            // roundingMode is set as a plain field, so invalidateSelf follows it before the border
            // is applied.
            cornerShape.invalidateSelf();
            cornerShape.setBorder(borderColor, borderWidth);
            builder.setPlaceholder(cornerShape);
        }
        AccessibilityHelper.loadImage(uri, imageView, new ImageOptions2(builder), callerContext);
    }
}
