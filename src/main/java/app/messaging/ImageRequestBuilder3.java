/*
 * Builds image requests with progressive rendering on and a bitmap format chosen from available
 * memory and mobile config. Media URIs also get an extra query parameter.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

public final class ImageRequestBuilder3 {
    public ImageRequestBuilder3() {}

    public final ImageRequest buildImageRequest(Uri uri, FbUserSession fbUserSession, ImageTracker imageTracker) {
        Preconditions.requireNotNull(fbUserSession);
        Preconditions.checkNotNullParameter(uri, 2);
        // Media URIs get an "rl" query parameter of 2 and are normalized before the builder is
        // created. Other URIs are used unchanged.
        ImageRequestBuilder imageRequestBuilderCreate = MediaThreadContext2.isMediaUri(uri) ? ImageRequestBuilder.create(AlphaMath.normalizeUri(uri.buildUpon().appendQueryParameter("rl", String.valueOf(2)))) : ImageRequestBuilder.create(uri);
        imageRequestBuilderCreate.progressiveRenderingEnabled = true;
        applyBitmapConfig(imageRequestBuilderCreate);
        // A null tracker leaves whatever tracker the builder already holds.
        if (imageTracker != null) {
            imageRequestBuilderCreate.imageTracker = imageTracker;
        }
        return imageRequestBuilderCreate.build();
    }

    /**
     * Switches decoding to RGB_565 on low-memory devices or where mobile config enables it.
     */
    public static final void applyBitmapConfig(ImageRequestBuilder imageRequestBuilder) {
        ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = new ImageDecodeOptionsBuilder();
        // The existing decode options are copied first, so only the bitmap config can change.
        imageDecodeOptionsBuilder.copyFrom(imageRequestBuilder.decodeOptions);
        MobileConfigContext context = MobileConfigProvider.getContext();
        Preconditions.requireNotNull(context);
        // 268435456 bytes is 256 MiB. For example, a 192 MiB heap with the first flag on selects
        // RGB_565, and so does ImageFlags.enabled with the second flag, whatever the heap size.
        if ((Runtime.getRuntime().maxMemory() <= 268435456 && CoroutineErrors.getMobileConfigBoolean(context, 36312681473382093L)) || (ImageFlags.enabled && CoroutineErrors.getMobileConfigBoolean(context, 36312681474299599L))) {
            imageDecodeOptionsBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
        }
        // A third flag sets the config field directly, which reaches RGB_565 even when the check
        // above did not.
        if (ImageFlags.enabled && CoroutineErrors.getMobileConfigBoolean(context, 36312681474365136L)) {
            imageDecodeOptionsBuilder.config = Bitmap.Config.RGB_565;
        }
        imageRequestBuilder.decodeOptions = new ImageDecodeOptions(imageDecodeOptionsBuilder);
    }

    public ImageRequestBuilder3(int i) {}
}
