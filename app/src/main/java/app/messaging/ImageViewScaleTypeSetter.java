/*
 * Function reference to ImageView.setScaleType. invoke casts its two arguments to an ImageView and
 * a ScaleType and applies the scale type to the view, returning Unit.
 */
package app.messaging;

import android.widget.ImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ImageViewScaleTypeSetter extends FunctionReferenceImpl implements Function2 {
    public static final ImageViewScaleTypeSetter INSTANCE = new ImageViewScaleTypeSetter();

    public ImageViewScaleTypeSetter() {
        super(2, ImageView.class, "setScaleType", "setScaleType(Landroid/widget/ImageView$ScaleType;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ImageView imageView = (ImageView) obj;
        ImageView.ScaleType scaleType = (ImageView.ScaleType) obj2;
        // Only the view is null-checked; the scale type is passed on as given.
        Preconditions2.checkFirstParameterNotNull(imageView);
        imageView.setScaleType(scaleType);
        return Unit.INSTANCE;
    }
}
