/*
 * Android view that draws one drawable glyph centred in its area, with a badge drawn over it by a
 * ThemeHolder3 drawer. Callers set the glyph with setGlyph and change the badge through
 * setBadgeCount and setBadgeText. onMeasure then recomputes the glyph rectangle and passes it to
 * the drawer, and onDraw paints the glyph first and the badge on top. Several methods assert that
 * they run on the thread that created the view. The glyph's drawable state follows the view's
 * selected state.
 */
package com.facebook.navigation.tabbar.glyph;

import app.messaging.BadgableView;
import app.messaging.BadgeCallback;
import app.messaging.ExecutorHolder4;
import app.messaging.ItemListener2;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.RectFactory;
import app.messaging.ThemeHolder3;
import app.messaging.TraceLogger2;
import app.messaging.TraceSection;
import app.messaging.ServiceLocator7;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class BadgableGlyphView extends View implements BadgableView, ItemListener2 {
   /**
    * Glyph rectangle centred in the view; onMeasure recomputes it and every onDraw applies it to
    * the glyph.
    */
   public final Rect bounds = RectFactory.createRect();
   public final ThemeHolder3 badgeDrawer;
   public Looper creatorLooper;
   public Drawable glyph;
   /**
    * The cached intrinsic size lets setGlyph tell whether a new glyph changes the layout.
    */
   public int glyphHeight;
   public int glyphWidth;
   public final ServiceLocator7 threadChecker = MessagingUtils.newThreadChecker();

   public BadgableGlyphView(Context context) {
      this(context, null, 0);
   }

   public BadgableGlyphView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BadgableGlyphView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Preconditions2.checkNotNull(context);
      // The trace section is closed on both the failure path and the success path, so the begin
      // and end calls stay paired.
      TraceSection.beginSection("BadgableGlyphView#constructor", 6631078);

      try {
         ExecutorHolder4.assertCreatorThread(this.threadChecker);
         this.creatorLooper = Looper.myLooper();
         BadgeCallback callback = new BadgeCallback(this);
         this.badgeDrawer = new ThemeHolder3(context, callback);
      } catch (Throwable e) {
         TraceSection.endSection(1395042536);
         throw e;
      }

      TraceSection.endSection(-1326810446);
   }

   public void setGlyph(Drawable drawable) {
      Drawable current = this.glyph;
      if (current != null) {
         // The previous glyph is marked invisible before it is replaced, so it stops any
         // visibility-driven animation.
         current.setVisible(false, false);
      }

      this.glyph = drawable;
      int oldWidth = this.glyphWidth;
      int oldHeight = this.glyphHeight;
      this.glyphWidth = drawable.getIntrinsicWidth();
      this.glyphHeight = drawable.getIntrinsicHeight();
      // Layout is requested only when the size changes. For example, swapping one 24x24 glyph for
      // another 24x24 glyph skips requestLayout.
      if (this.glyphWidth != oldWidth || this.glyphHeight != oldHeight) {
         this.requestLayout();
      }

      drawable.setVisible(true, true);
      // Registering this view as the callback routes the glyph's redraw requests to
      // invalidateDrawable below.
      drawable.setCallback(this);
      current = this.glyph;
      if (current != null) {
         int[] state;
         // A new glyph immediately takes the current selected state, so it does not wait for the
         // next setSelected call.
         if (this.isSelected()) {
            state = SELECTED_STATE_SET;
         } else {
            state = EMPTY_STATE_SET;
         }

         current.setState(state);
      }

   }

   @Override
   public void setBadgeCount(int count) {
      ExecutorHolder4.assertCreatorThread(this.threadChecker);
      ThemeHolder3 drawer = this.badgeDrawer;
      // Badge state is reset only when the count actually changes. A count above zero makes the
      // badge fully opaque, while zero or a negative count hides it with alpha 0.
      if (drawer.count != count) {
         drawer.count = count;
         float alpha;
         if (count > 0) {
            alpha = 1.0F;
         } else {
            alpha = 0.0F;
         }

         drawer.alpha = alpha;
         drawer.badgeAnimator.reset();
      }

      // Layout is requested on every call, even when the count is unchanged.
      this.requestLayout();
   }

   @Override
   public void setBadgeText(String text) {
      // The text is stored as the display type, which onDraw compares against "num" to decide
      // whether to clip.
      this.badgeDrawer.displayType = text;
   }

   @Override
   public void invalidateDrawable(Drawable drawable) {
      Preconditions2.checkNotNull(drawable);
      super.invalidateDrawable(drawable);
      ExecutorHolder4.assertCreatorThread(this.threadChecker);
      // Only the glyph's own bounds are repainted; other drawables fall back to the superclass
      // handling alone.
      if (drawable == this.glyph) {
         this.invalidate(drawable.getBounds());
      }

   }

   @Override
   public void onDetachedFromWindow() {
      int traceId = TraceLogger2.beginTrace(-1225631804);
      super.onDetachedFromWindow();
      Drawable drawable = this.glyph;
      if (drawable != null) {
         drawable.setVisible(false, false);
      }

      TraceLogger2.endTrace(-467517081, traceId);
   }

   @Override
   public void onDraw(Canvas canvas) {
      Preconditions2.checkNotNull(canvas);
      super.onDraw(canvas);
      canvas.save();
      ThemeHolder3 drawer = this.badgeDrawer;
      // When a badge is showing and its display type is anything other than "num", the badge clip
      // path is cut out of the glyph. This leaves a gap under the badge. The save and restore
      // calls confine the clip to the glyph, so the badge itself is drawn unclipped.
      if (drawer.count > 0 && !"num".equals(drawer.displayType)) {
         canvas.clipOutPath(drawer.clipPath);
      }

      Drawable drawable = this.glyph;
      if (drawable != null) {
         drawable.setBounds(this.bounds);
      }

      drawable = this.glyph;
      if (drawable != null) {
         drawable.draw(canvas);
      }

      canvas.restore();
      drawer.drawBadge(canvas);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The spec sizes are used as the final size whatever the measure mode is, so the parent
      // decides the size of this view.
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      int centerX = width / 2;
      int centerY = height / 2;
      Rect rect = this.bounds;
      // Integer halving centres the glyph. For example, a width of 100 with a 24px glyph gives
      // left 38 and right 62. An odd 25px glyph becomes 24px wide because 25/2 is 12.
      rect.left = centerX - this.glyphWidth / 2;
      rect.right = centerX + this.glyphWidth / 2;
      rect.top = centerY - this.glyphHeight / 2;
      rect.bottom = centerY + this.glyphHeight / 2;
      this.badgeDrawer.updateBounds(rect);
      this.setMeasuredDimension(width, height);
   }

   @Override
   public void setSelected(boolean selected) {
      ExecutorHolder4.assertCreatorThread(this.threadChecker);
      super.setSelected(selected);
      Drawable drawable = this.glyph;
      if (drawable != null) {
         int[] state;
         if (this.isSelected()) {
            state = SELECTED_STATE_SET;
         } else {
            state = EMPTY_STATE_SET;
         }

         drawable.setState(state);
      }

   }

   @Override
   public boolean verifyDrawable(Drawable drawable) {
      Preconditions2.checkNotNullAt(drawable, 0);
      // Accepting the glyph here lets it schedule and invalidate itself through this view.
      return this.glyph == drawable || super.verifyDrawable(drawable);
   }
}
