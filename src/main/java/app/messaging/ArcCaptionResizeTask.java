/*
 * Measures a placeholder's caption text in a fresh ArcCaptionLayout and, when a measure comes
 * back, builds a copy of the placeholder that carries it. The original and the result are then
 * posted to the controller's handler as an ArcCaptionResizeApplyTask, which uses the original to
 * decide whether the view still shows it.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ArcCaptionResizeTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapCornerArcCaptionController$requestPlaceholderResize$1$1";
    public final Context context;
    public final BitmapTypefaceHolder placeholder;
    public final ArcCaptionController controller;

    @NeverInline
    public ArcCaptionResizeTask(Context context, ArcCaptionController controller, BitmapTypefaceHolder placeholder) {
        this.placeholder = placeholder;
        this.context = context;
        this.controller = controller;
    }

    @Override
    public final void run() {
        BitmapTypefaceHolder placeholder = this.placeholder;
        Context context = this.context;
        // The context must be non-null, as it is needed to build the layout.
        Preconditions2.checkNotNullArgument(context);

        int count = placeholder.count;
        Typeface typeface = placeholder.typeface;

        // The layout takes the placeholder's own typeface and count, so the measure uses the same
        // settings as the placeholder.
        ArcCaptionLayout layout = new ArcCaptionLayout(context, typeface, null, count);
        String text = placeholder.text;

        layout.setText(text);

        // A null measure leaves the placeholder as it is, so the apply step sets the same object
        // again.
        CaptionMeasure measure = ArcCaptionLayout.measure(placeholder, layout);
        BitmapTypefaceHolder resized;
        if (measure == null) {
            resized = placeholder;
        } else {
            // copy of the placeholder that carries the new measure
            Bitmap bitmap = placeholder.bitmap;
            float f1 = placeholder.value0;
            float f2 = placeholder.value1;

            Preconditions2.checkNotNull(bitmap);

            // A new holder is filled in instead of changing the shared one, so the original stays
            // intact for the identity check in the apply task.
            BitmapTypefaceHolder copy = new BitmapTypefaceHolder();
            copy.bitmap = bitmap;
            copy.value0 = f1;
            copy.value1 = f2;
            copy.helper = measure;
            copy.text = text;
            copy.count = count;
            copy.typeface = typeface;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            resized = copy;
        }

        ArcCaptionController controller = this.controller;
        // Posting through the handler moves the view update to the handler's thread; passing the
        // old placeholder lets the apply step discard results that are out of date.
        controller.handler.post(new ArcCaptionResizeApplyTask(controller, placeholder, resized));
    }
}
