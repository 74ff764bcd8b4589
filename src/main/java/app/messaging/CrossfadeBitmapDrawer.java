/*
 * Crossfades two positioned bitmaps using one shared Paint. drawFrame fades the start frame out
 * while fading the end frame in. interpolate blends point arrays from start to end by the same
 * fraction.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class CrossfadeBitmapDrawer implements TransitionFrameDrawer {
    public Paint paint;
    public float[] startPoints;
    public BitmapTypefaceHolder startFrame;
    public float[] endPoints;
    public BitmapTypefaceHolder endFrame;

    @Override
    public void drawFrame(Canvas canvas, float f) {
        Paint paint = this.paint;
        // Alpha is set just before each drawBitmap because the paint is shared. At f 0.25 the
        // start frame gets 0.75 times 255, which is 191.25, and the end frame gets 63.75;
        // roundedProduct turns both into ints.
        paint.setAlpha(LayoutHelpers.roundedProduct(1.0f - f, 255.0f));
        BitmapTypefaceHolder bitmapTypefaceHolder = this.startFrame;
        Bitmap bitmap = bitmapTypefaceHolder.bitmap;
        float f2 = bitmapTypefaceHolder.value0;
        float f3 = bitmapTypefaceHolder.value1;
        // value0 and value1 are passed as the bitmap's left and top.
        canvas.drawBitmap(bitmap, f2, f3, paint);
        paint.setAlpha(LayoutHelpers.roundedProduct(f, 255.0f));
        BitmapTypefaceHolder bitmapTypefaceHolder2 = this.endFrame;
        Bitmap bitmap2 = bitmapTypefaceHolder2.bitmap;
        float f4 = bitmapTypefaceHolder2.value0;
        float f5 = bitmapTypefaceHolder2.value1;
        canvas.drawBitmap(bitmap2, f4, f5, paint);
    }

    @Override
    public void prepareToDraw() {
        this.endFrame.bitmap.prepareToDraw();
    }

    @Override
    public void interpolate(float[] fArr, float f) {
        // The output length drives the loop, so both point arrays must be at least as long as
        // fArr.
        int length = fArr.length;
        for (int i = 0; i < length; i++) {
            fArr[i] = UiHelpers2.lerpFloat(this.startPoints[i], this.endPoints[i], f);
        }
    }
}
