/*
 * Builds a centered list of up to two drawables derived from the source bitmap: a stretched,
 * tinted background layer and a center-cropped foreground. Each derived value (two paints, then
 * two drawables) is computed inside its own pushScope/popScope pair, and the catch blocks pop the
 * scope before rethrowing so it is closed on both success and failure. The foreground drawable is
 * built from the first paint and is passed both the bitmap and that paint in its key array. The
 * background drawable uses the second paint and only the bitmap. The background is added to the
 * list before the foreground.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class BitmapCardComponent extends BaseComponent {
    public ComponentBox padding;
    public BitmapSource source;
    public Function1 onTap;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        context.pushScope(-883873397, 0);
        Bitmap bitmap;
        Paint paint;
        try {
            // source and its bitmap are dereferenced directly, so a null source or null bitmap
            // throws here and the catch pops the scope before rethrowing.
            bitmap = this.source.bitmap;
            // The first paint is derived from both bitmap width and height, while the second one
            // below gets only the height.
            paint = (Paint) DeferredTask.invokeWith(context, this, new Object[]{Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight())}, 109);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        context.pushScope(-883873396, 0);
        Paint paint2;
        try {
            paint2 = (Paint) DeferredTask.invokeWith(context, this, new Object[]{Integer.valueOf(bitmap.getHeight())}, 110);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        context.pushScope(-883873395, 0);
        BitmapDrawable bitmapDrawable;
        try {
            bitmapDrawable = (BitmapDrawable) SpacingFactory.remember(context, new SwitchedLambda(paint, context, this, 132), new Object[]{bitmap, paint});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        context.pushScope(-883873394, 0);
        BitmapDrawable bitmapDrawable2;
        try {
            bitmapDrawable2 = (BitmapDrawable) SpacingFactory.remember(context, new SwitchedLambda(paint2, context, this, 131), new Object[]{bitmap});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        ComponentBox componentBox = this.padding;
        Alignment2 alignment2 = Alignment2.CENTER;
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        // Either drawable may be null; if both are, createListComponent receives an empty list.
        if (bitmapDrawable2 != null) {
            newArrayList.add(new BitmapItem(bitmapDrawable2, ImageView.ScaleType.FIT_XY, BackgroundBuilder.withAlpha(AnimationFinisher.getColor(ComponentBox.EMPTY), 0.4f)));
        }
        if (bitmapDrawable != null) {
            // The foreground is limited to 75 percent width and given an outline background,
            // whereas the background layer fills with FIT_XY at 0.4 alpha.
            newArrayList.add(new BitmapItem(bitmapDrawable, ImageView.ScaleType.CENTER_CROP, BoxUtils.withBackground(BoxBuilder.withFixedSize(BoxUtils.widthPercent(ComponentBox.BASE_STYLE, 75.0f)), SpacingFactory.getOutline())));
        }
        return UiFactory.createListComponent(componentBox, alignment3, alignment2, newArrayList);
    }
}
