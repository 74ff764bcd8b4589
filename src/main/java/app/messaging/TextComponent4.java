/*
 * Measures styled text by building a throwaway MeasuringTextView, styling it from the fields
 * through TextFieldStyler2.applyStyle, and running a normal view measure under the incoming
 * constraints. The height is the view's measured height. The width is the measured width capped at
 * the maximum constraint, or 0 when the width is unbounded. isSameAs compares the fields one by
 * one, so two instances with equal settings count as the same, and isEquivalentTo delegates to it.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.MovementMethod;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class TextComponent4 implements Measurer {

   public CharSequence text;
   public Drawable background;
   public float textSize;
   public float letterSpacing;
   public float shadowRadius;
   public int shadowColor;
   public ColorStateList linkColorState;
   public ColorStateList textColorState;
   public Integer hintRes;
   public Typeface typeface;
   public int linkColor;
   public int textColorIndex;
   public boolean selectable;
   public boolean singleLine;
   public int flags;
   public int extraFlags;
   public int ellipsizeWidth;
   public String contentDescription;
   public List spans;
   public boolean clipped;
   public TextUtils.TruncateAt ellipsize;
   public int ellipsizeLines;
   public int minLines;
   public int maxLines;
   public int gravityFlags;
   public String[] drawableStates;
   public boolean shouldMeasureHeight;
   public MovementMethod movementMethod;
   public int hintColor;
   public int lineSpacingPx;
   public AtomicReference accessibilityRef;
   /**
    * Read at measure time; when set, its current value is the shown text passed to applyStyle.
    */
   public AtomicReference textRef;
   public AtomicReference hintRef;
   /**
    * When true, the hint from hintRef replaces the shown text, even if that hint is null.
    */
   public boolean hintIsSelf;
   public boolean focusable;

   @Override
   public boolean isDynamic() {
      return false;
   }

   @Override
   public boolean isSameAs(Measurer other) {
      Preconditions2.checkNotNullAt(other, 0);
      // Identical instances return true without comparing fields.
      if (this != other) {
         if (!(other instanceof TextComponent4)) {
            return false;
         }

         TextComponent4 that = (TextComponent4)other;
         if (!ObjectComparer.equalValues(this.text, that.text)) {
            return false;
         }

         // Background drawables are compared through DrawableHolder.equals rather than directly;
         // spans are compared the same way through ListHolder below.
         DrawableHolder thisBackground = new DrawableHolder();
         thisBackground.drawable = this.background;
         // Each volatile write orders the holder's field store before the holder is compared.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         DrawableHolder thatBackground = new DrawableHolder();
         thatBackground.drawable = that.background;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         if (!thisBackground.equals(thatBackground)) {
            return false;
         }

         // Every field of the class takes part somewhere in these checks, so a field added to the
         // class must be added here too, or changes to it will read as no change.
         if (this.textSize != that.textSize
            || this.letterSpacing != that.letterSpacing
            || this.shadowRadius != that.shadowRadius
            || this.shadowColor != that.shadowColor
            || !Preconditions2.areEqual(this.linkColorState, that.linkColorState)
            || !Preconditions2.areEqual(this.textColorState, that.textColorState)
            || !Preconditions2.areEqual(this.hintRes, that.hintRes)
            || this.hintColor != that.hintColor
            || !Preconditions2.areEqual(this.typeface, that.typeface)
            || this.linkColor != that.linkColor
            || this.textColorIndex != that.textColorIndex
            || this.focusable != that.focusable
            || this.singleLine != that.singleLine
            || this.flags != that.flags
            || this.extraFlags != that.extraFlags
            || this.ellipsizeWidth != that.ellipsizeWidth
            || !Preconditions2.areEqual(this.contentDescription, that.contentDescription)) {
            return false;
         }

         ListHolder thisSpans = new ListHolder();
         thisSpans.items = this.spans;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ListHolder thatSpans = new ListHolder();
         thatSpans.items = that.spans;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         if (!thisSpans.equals(thatSpans)) {
            return false;
         }

         // While Preconditions2.isConfigured() returns false, this check fails for any two
         // distinct instances.
         if (this.clipped != that.clipped
            || this.ellipsize != that.ellipsize
            || this.ellipsizeLines != that.ellipsizeLines
            || this.minLines != that.minLines
            || this.maxLines != that.maxLines
            || !Preconditions2.isConfigured()
            || this.gravityFlags != that.gravityFlags
            || !ObjectComparer.equalValues(this.drawableStates, that.drawableStates)
            || this.shouldMeasureHeight != that.shouldMeasureHeight
            || !Preconditions2.areEqual(this.movementMethod, that.movementMethod)) {
            return false;
         }

         // The three AtomicReference fields are compared by identity, so equal contents held in
         // different references do not match.
         if (this.lineSpacingPx != that.lineSpacingPx
            || this.accessibilityRef != that.accessibilityRef
            || this.textRef != that.textRef
            || this.hintRef != that.hintRef
            || this.hintIsSelf != that.hintIsSelf
            || this.selectable != that.selectable) {
            return false;
         }
      }

      return true;
   }

   @Override
   public MeasureResult measure(MeasureScope scope, long constraints) {
      Preconditions2.checkNotNullAt(scope, 0);
      int flags = this.flags;
      // -524289 is the complement of 524288, so this clears only that one bit: 524289 becomes 1,
      // and values without the bit pass unchanged. extraFlags gets the same treatment below.
      if ((524288 & flags) > 0) {
         flags &= -524289;
      }

      int extraFlags = this.extraFlags;
      if ((524288 & extraFlags) > 0) {
         extraFlags &= -524289;
      }

      Context androidContext = scope.renderContext.androidContext;
      TextLayoutContext layoutContext = new TextLayoutContext(androidContext);
      CharSequence text = this.text;
      Drawable background = this.background;
      AtomicReference textRef = this.textRef;
      CharSequence hintText = null;
      // Both references are read once here, so later changes to them only show up at the next
      // measure.
      CharSequence shownText = textRef != null ? (CharSequence)textRef.get() : null;
      AtomicReference hintRef = this.hintRef;
      if (hintRef != null) {
         hintText = (CharSequence)hintRef.get();
      }

      boolean selectable = this.selectable;
      if (this.hintIsSelf) {
         shownText = hintText;
      }

      MeasuringTextView textView = new MeasuringTextView(layoutContext);
      try {
         // measuring stays true only while the view is styled and the hint is set; the finally
         // block clears it even if styling throws.
         layoutContext.measuring = true;
         // When background is the TextFieldStyler2.defaultBackground sentinel, the text view's own
         // background is passed instead.
         TextFieldStyler2.applyStyle(
            this.linkColorState,
            this.textColorState,
            this.typeface,
            TextFieldStyler2.resolveBackground(layoutContext, background == TextFieldStyler2.defaultBackground ? textView.getBackground() : background),
            this.ellipsize,
            textView.getMovementMethod(),
            textView,
            text,
            shownText,
            this.hintRes,
            this.contentDescription,
            this.spans,
            null,
            this.drawableStates,
            this.textSize,
            this.letterSpacing,
            this.shadowRadius,
            this.shadowColor,
            this.hintColor,
            this.linkColor,
            this.textColorIndex,
            flags,
            extraFlags,
            this.ellipsizeWidth,
            this.ellipsizeLines,
            this.minLines,
            this.maxLines,
            this.gravityFlags,
            this.focusable,
            this.singleLine,
            this.clipped,
            true,
            false
         );
         // For selectable text under a bounded width, the hint is set to the text ellipsized to
         // that maximum width; unbounded widths skip this step.
         if (selectable && text != null && SignalLevelReader.hasBoundedWidth(constraints)) {
            textView.setHint(TextEllipsizer.ellipsizeToWidth(textView, text, SignalLevelReader.getMaxWidth(constraints)));
         }
      } finally {
         layoutContext.measuring = false;
      }

      // Set after styling and before measure, so the view's own measure pass sees it.
      textView.measureHeight = this.shouldMeasureHeight;
      textView.measure(RangeChecker.widthSpec(constraints), RangeChecker.heightSpec(constraints));
      int measuredHeight = textView.getMeasuredHeight();
      // Width is 0 under an unbounded maximum; otherwise it is the measured width capped at the
      // maximum, so 420 under 300 gives 300 and 180 under 300 stays 180. Height is used as
      // measured.
      int width = !SignalLevelReader.hasBoundedWidth(constraints)
         ? 0
         : Math.min(SignalLevelReader.getMaxWidth(constraints), textView.getMeasuredWidth());
      return new MeasureResult(null, width, measuredHeight);
   }

   @Override
   public int minIntrinsicWidth(MeasureScope scope, long constraints) {
      return MeasurerDefaults.minIntrinsicWidth(this, scope, constraints);
   }

   @Override
   public int maxIntrinsicWidth(MeasureScope scope, long constraints) {
      return MeasurerDefaults.maxIntrinsicWidth(this, scope, constraints);
   }

   @Override
   public boolean isEquivalentTo(Object other) {
      // other must be a Measurer; any other type makes the cast throw ClassCastException.
      return this.isSameAs((Measurer)other);
   }
}
