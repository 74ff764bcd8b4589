/*
 * Places an image into spannable text at a fixed position and size. For a native image, it inserts
 * a zero-width non-joiner followed by a space and covers the first of those characters with an
 * ImageSpan sized to width by height. For a network request, it inserts nothing and hands the
 * parsed URI, position and size to the request's SpanImageLoader. When a content description is
 * given, a ContentDescriptionSpan covers the same one-character range in both paths.
 */
package app.messaging;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import redex.$StoreFenceHelper;

public final class SpannedImageVisitor implements ImageVisitor {
    public final ImageSpannable builder;
    public final int width;
    public final int height;
    public final int position;
    public final String contentDescription;

    public SpannedImageVisitor(ImageSpannable text, String contentDescription, int width, int height, int position) {
        this.builder = text;
        this.width = width;
        this.height = height;
        this.position = position;
        this.contentDescription = contentDescription;
    }

    @Override
    public void visitImage(NativeImageBase val) {
        Preconditions2.checkNotNull(val);
        SpannableStringBuilder spannable = builder;
        String str = contentDescription;
        int i = width;
        int i2 = height;
        int i3 = position;

        Drawable drawable = val.createDrawable();
        Preconditions2.requireNotNull(drawable);
        Rect rect = RectFactory.getDrawableBounds(drawable);
        // Only the size is forced; the left and top of the current bounds are kept. A drawable at
        // (0,0) with width 24 and height 16 ends with bounds (0,0,24,16).
        rect.right = rect.left + i;
        rect.bottom = rect.top + i2;
        drawable.setBounds(rect);
        // Alignment 1 is ImageSpan.ALIGN_BASELINE.
        ImageSpan imageSpan = new ImageSpan(drawable, 1);
        // Two characters are inserted, but only the range [position, position+1) carries the
        // image, so the space stays as plain text after it.
        spannable.insert(i3, "\u200c ");
        // Flag value 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
        // not extend the span.
        spannable.setSpan(imageSpan, i3, i3 + 1, 33);
        if (str != null) {
            ContentDescriptionSpan contentDescriptionSpan = new ContentDescriptionSpan();
            contentDescriptionSpan.description = str;
            spannable.setSpan(contentDescriptionSpan, i3, i3 + 1, 33);
        }
    }

    @Override
    public void visitRequest(ImageRequestBase request) {
        ImageSpannable spannedString = builder;
        String str = contentDescription;
        int i = width;
        int i2 = height;
        int i3 = position;

        // No characters are inserted on this path, so position must already index a character of
        // the existing text, or setSpan throws.
        if (str != null) {
            ContentDescriptionSpan contentDescriptionSpan = new ContentDescriptionSpan();
            contentDescriptionSpan.description = str;
            spannedString.setSpan(contentDescriptionSpan, i3, i3 + 1, 33);
        }
        RenderEnvironment renderEnv = spannedString.renderEnv;
        final NetworkImageRequest logicRequest = (NetworkImageRequest) request;
        String url = logicRequest.url;
        // A null URL loads no image; only the description span, if any, is set.
        if (url != null) {
            SpanImageLoader loader = (SpanImageLoader) logicRequest.loaderProvider.get();
            RenderEnvironmentChecker.check(renderEnv);
            Uri parse = UriParser.parse(url);
            // The loader gets the position through the options object and the width and height as
            // separate arguments.
            ImageRequestOptions options = new ImageRequestOptions();
            options.position = i3;
            options.mode = 0;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            loader.load(
                    parse,
                    NetworkImageRequest.buildCallerContext(null, logicRequest),
                    options,
                    NetworkImageRequest.buildListenerKey(logicRequest.augmentKey, renderEnv),
                    spannedString,
                    i, i2
            );
        }
    }
}
