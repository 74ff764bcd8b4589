/*
 * A Function0 that builds either a sized text span or a profile photo ring component, by kind. For
 * a nonzero kind it formats arg, unless the item's text is empty, in which case the string stays
 * empty. It then sizes the whole span using the smaller of 100 times percentScale and 400 divided
 * by the text length, with the length floored at 2, together with the display density. Kind 0
 * passes the controller's ring, ring style and canvasWidth (twice) to createRingView.
 */
package app.messaging;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;

import java.text.Format;

import kotlin.jvm.functions.Function0;

/**
 * Builds a size-scaled formatted text span, or the profile photo ring component; {@code kind} selects which.
 */
public final class SpannableSizeTextFactory
        extends LambdaBase
        implements Function0 {

    public final int kind;
    public final Object input;
    public final Object format;
    public final int arg;
    public final float percentScale;
    public final Object renderInfo;

    public SpannableSizeTextFactory(Object obj, Object obj2, Object obj3, float f, int i, int i2) {
        super(0);
        this.kind = i2;
        this.input = obj2;
        this.format = obj3;
        this.arg = i;
        this.percentScale = f;
        this.renderInfo = obj;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            String text = ((ActionHolder4) this.input).item.text;
            String formatted = "";
            if (!"".equals(text)) {
                formatted = ((Format) this.format).format(Integer.valueOf(this.arg));
            }
            SpannableString spannableString2 = DrawableFactory.newSpannableString(formatted);
            // Example: percentScale 0.5 with a 5-character string gives min(50, 80) = 50 before
            // density; an empty or 1-character string divides by 2, giving 200.
            spannableString2.setSpan(new AbsoluteSizeSpan(LayoutHelpers.roundedProduct(Math.min(100.0f * this.percentScale, 400.0f / ((float) Math.max(2, formatted.length()))), ((DisplayMetrics) this.renderInfo).density)), 0, spannableString2.length(), 33);
            return spannableString2;
        }
        ProfilePhotoController profilePhotoController = (ProfilePhotoController) this.input;
        return ProfilePhotoController.createRingView((PerfLoggerHolder4) this.format, profilePhotoController.ring, profilePhotoController.ringStyle, (ComponentBuilder4) this.renderInfo, ((ProfilePhotoHost) profilePhotoController).componentContext, this.percentScale, this.arg, profilePhotoController.canvasWidth, profilePhotoController.canvasWidth);
    }
}
