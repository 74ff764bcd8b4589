/*
 * Builds a ProgressLayout card with three anti-aliased stroke paints, a hidden LithoView, and a
 * square image view drawn above it. The paints are created first with default widths. Only after
 * the layout is fully assembled are their stroke widths set from strokeWidth, with the shadow
 * paint 3 wider so it shows around the stroke.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.widget.FbImageView;

import redex.$StoreFenceHelper;

public final class StrokedCardFactory implements ComponentFactory7 {
   /**
    * Width for the stroke and highlight paints. The shadow paint gets this value plus 3.
    */
   public final float strokeWidth;

   public StrokedCardFactory(float strokeWidth) {
      super();
      this.strokeWidth = strokeWidth;
   }

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      ProgressLayout layout = new ProgressLayout(context, null, 0);
      layout.roundedClip = true;
      layout.activeIndex = -1;
      Paint paint = ViewUtils2.newPaint();
      // -1 is opaque white as an ARGB int. The setAlpha(155) call below replaces its alpha, so
      // this stroke is partly transparent.
      paint.setColor(-1);
      Paint.Style style = Paint.Style.STROKE;
      paint.setStyle(style);
      paint.setAlpha(155);
      paint.setAntiAlias(true);
      layout.strokePaint = paint;
      Paint shadowPaint = ViewUtils2.newPaint();
      // -16777216 is opaque black. Alpha 40 then leaves only a faint shadow.
      shadowPaint.setColor(-16777216);
      shadowPaint.setStyle(style);
      shadowPaint.setAlpha(40);
      shadowPaint.setAntiAlias(true);
      layout.shadowPaint = shadowPaint;
      Paint highlightPaint = ViewUtils2.newPaint();
      highlightPaint.setColor(-1);
      highlightPaint.setStyle(style);
      highlightPaint.setAlpha(255);
      highlightPaint.setAntiAlias(true);
      layout.highlightPaint = highlightPaint;
      layout.defaultSize = -1;
      layout.outlinePath = ViewUtils2.newPath();
      layout.lazyMode = LazyMode.DEFAULT;
      layout.startTime = -1L;
      layout.dataProvider = ProviderFactory2.getProvider(65873);
      layout.stateProvider = ProviderFactory2.getProvider(16447);
      layout.callerContext = CallerContext.fromName("MsgrQuicksnapCardComponent");
      layout.minWidth = -1;
      layout.minHeight = -1;
      LithoView lithoView = MessagingUtils.createLithoView(context);
      ViewHelpers3.setSquareLayoutParams(lithoView, -1);
      lithoView.setClickable(false);
      lithoView.setFocusable(false);
      // 8 is View.GONE, so the Litho view takes no space until it is made visible.
      lithoView.setVisibility(8);
      layout.lithoView = lithoView;
      FbImageView imageView = new FbImageView(context, null);
      ViewHelpers3.setSquareLayoutParams(imageView, -1);
      imageView.setClickable(false);
      imageView.setFocusable(false);
      // The outline provider is given the layout itself, but clipping to that outline stays off.
      imageView.setOutlineProvider(new CardOutlineProvider(layout));
      imageView.setClipToOutline(false);
      layout.imageView = imageView;
      // Children draw in the order they are added, so the image view is drawn over the Litho view.
      layout.addView(lithoView);
      layout.addView(imageView);
      layout.setClipChildren(false);
      layout.setClipToPadding(false);
      // ViewGroups skip their own onDraw by default. This call lets the layout draw.
      layout.setWillNotDraw(false);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      paint = layout.highlightPaint;
      float width = this.strokeWidth;
      paint.setStrokeWidth(width);
      shadowPaint = layout.shadowPaint;
      float extra = (float)3;
      // Example: a strokeWidth of 4 gives the shadow a width of 7. Because strokes are centred on
      // the path, the shadow extends 1.5 past the stroke on each side.
      shadowPaint.setStrokeWidth(width + extra);
      paint = layout.strokePaint;
      float outerWidth = this.strokeWidth;
      paint.setStrokeWidth(outerWidth);
      return layout;
   }
}
