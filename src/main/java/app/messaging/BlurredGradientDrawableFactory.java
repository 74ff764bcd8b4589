/*
 * Draws a rotated oval sweep gradient into a square bitmap a quarter of the target side, box-blurs
 * it, and wraps it in a BitmapDrawable with filtering on. The blur radius is quartered too, and
 * the same value insets the oval within the bitmap.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function0;
import androidx.core.math.MathUtils;

public final class BlurredGradientDrawableFactory extends LambdaBase implements Function0 {
  public final ComponentContext3 componentContext;
  public final GradientHolder holder;
  public final int[] normalizedColors;
  public final int sizeInPixels;
  public final float tilt;
  public final float blurRadiusPx;

  public BlurredGradientDrawableFactory(ComponentContext3 componentContext, GradientHolder holder, int[] iArr, float f, float f2, int i) {
    super(0);
    this.holder = holder;
    this.componentContext = componentContext;
    this.normalizedColors = iArr;
    this.sizeInPixels = i;
    this.tilt = f;
    this.blurRadiusPx = f2;
  }

  @Override
  public Object invoke() {
    int i;
    ComponentContext3 componentContext = this.componentContext;
    int[] iArr = this.normalizedColors;
    int i2 = this.sizeInPixels;
    float f = this.tilt;
    float f2 = this.blurRadiusPx;
    // The gradient is drawn at a quarter of the target size and then blurred.
    int i4 = i2 / 4;
    if (i4 < 1) {
      i4 = 1;
    }
    // Quartered blur radius clamped to 1..25: 40 becomes 10, 200 becomes 25, 2 becomes 1.
    int i5 = (int) (f2 / 4.0F);
    if (i5 < 1) {
      i = 1;
    } else {
      i = 25;
      if (i5 <= 25) {
        i = i5;
      }
    }
    // The inset is capped at half the side so the bounds never invert; with side 10 and radius 10
    // the inset is 5 and the oval has zero size.
    int iClamp = MathUtils.clamp(i, 0, i4 / 2);
    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i4, i4, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmapCreateBitmap);
    float fHalfOf = ViewUtils2.halfOf(i4);
    canvas.rotate(f, fHalfOf, fHalfOf);
    GradientDrawable gradientDrawableNewGradientDrawable = DrawableFactory.newGradientDrawable();
    gradientDrawableNewGradientDrawable.setColors(iArr);
    // Type 2 is a sweep gradient and shape 1 an oval, so the colors sweep around the centre and
    // the canvas rotation sets where the sweep starts.
    gradientDrawableNewGradientDrawable.setGradientType(2);
    gradientDrawableNewGradientDrawable.setShape(1);
    gradientDrawableNewGradientDrawable.setBounds(iClamp, iClamp, i4 - iClamp, i4 - iClamp);
    gradientDrawableNewGradientDrawable.draw(canvas);
    BitmapBoxBlur.applyBoxBlur(bitmapCreateBitmap, 3, i);
    BitmapDrawable bitmapDrawable = new BitmapDrawable(StringResolver.resourcesOf(componentContext), bitmapCreateBitmap);
    bitmapDrawable.setFilterBitmap(true);
    return bitmapDrawable;
  }
}
