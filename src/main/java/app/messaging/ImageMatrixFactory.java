/*
 * Builds an ImageMatrixDrawable without using the context, giving it ErrorCodes.forCode(63), a new
 * paint and two fresh matrices.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;

import redex.$StoreFenceHelper;

public final class ImageMatrixFactory implements ComponentFactory7 {
    public static final ImageMatrixFactory instance = new ImageMatrixFactory();

    @Override
    public final Object create(Context context) {
        ErrorCodes errorCodes = ErrorCodes.forCode(63);
        ImageMatrixDrawable imageMatrixDrawable = new ImageMatrixDrawable(0);
        imageMatrixDrawable.errorCodes = errorCodes;
        // Flag 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, which smooths edges and scaled bitmaps.
        imageMatrixDrawable.paint = new Paint(3);
        imageMatrixDrawable.matrix = new Matrix();
        imageMatrixDrawable.matrix2 = new Matrix();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return imageMatrixDrawable;
    }
}
