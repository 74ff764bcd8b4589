/*
 * Holds the arguments of one VariantSection.renderVariantChip call and replays that call when
 * invoked with a composer and a change value. invoke converts the composer with
 * LayoutHelpers.asComposer and returns Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectableChipLambda extends LambdaBase implements SuspendFunction2 {
   public final String $label;
   public final String $dimensionName;
   public final float $width;
   public final IconModel $labelStyle;
   public final boolean $isSelected;
   public final boolean $isAvailable;
   public final boolean $enabled;
   public final Function0 $onClick;
   public final Modifier $modifier;
   public final int $$changed;
   public final int $$default;

   /**
    * The constructor stores changed as $$changed, which is later passed through
    * ChangeFlags.changedBits. It stores defaultMask as $$default, which is forwarded untouched.
    * The float width sits between the click callback and the masks here and in the render call
    * alike.
    */
   public SelectableChipLambda(Modifier modifier, IconModel labelStyle, String label, String dimensionName, Function0 onClick, float width, int changed, int defaultMask, boolean isSelected, boolean isAvailable, boolean enabled) {
      super(2);
      this.$label = label;
      this.$dimensionName = dimensionName;
      this.$width = width;
      this.$labelStyle = labelStyle;
      this.$isSelected = isSelected;
      this.$isAvailable = isAvailable;
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaultMask;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = LayoutHelpers.asComposer(composerArg, changedArg);
      // The argument order must track renderVariantChip's signature: modifier, style, label,
      // dimension name, callback, width, then the two masks, then the booleans in selected,
      // available, enabled order.
      VariantSection.renderVariantChip(composer, this.$modifier, this.$labelStyle, this.$label, this.$dimensionName, this.$onClick, this.$width, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$isSelected, this.$isAvailable, this.$enabled);
      return Unit.INSTANCE;
   }
}
