/*
 * View layout settings: enabled, clickable, longPressable, focusable and shadow flags, four
 * insets, an elevation, an alpha, a TextWrapMode and an ItemDecorationHolder. All thirteen fields
 * are tested in equals, with alpha compared through Float.compare and scaleMode by reference.
 * hashCode walks the same thirteen fields in declaration order, starting from the enabled flag as
 * an int.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LayoutManagerConfig extends DataClassSuper {
   public boolean enabled;
   public TextWrapMode scaleMode;
   public ItemDecorationHolder sizeSpec;
   public int rightInset;
   public float alpha;
   public boolean clickable;
   public int topInset;
   public int leftInset;
   public boolean hasShadow;
   public boolean longPressable;
   public int elevation;
   public int bottomInset;
   public boolean focusable;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LayoutManagerConfig) {
            LayoutManagerConfig that = (LayoutManagerConfig)other;
            if(this.enabled != that.enabled || this.scaleMode != that.scaleMode || !Preconditions2.areEqual(this.sizeSpec, that.sizeSpec) || this.rightInset != that.rightInset || Float.compare(this.alpha, that.alpha) != 0 || this.clickable != that.clickable || this.topInset != that.topInset || this.leftInset != that.leftInset || this.hasShadow != that.hasShadow || this.longPressable != that.longPressable || this.elevation != that.elevation || this.bottomInset != that.bottomInset || this.focusable != that.focusable) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int enabledHash = BooleanHashHelper.booleanToInt(this.enabled);
      // scaleMode is chained onto the enabled value and sizeSpec is added; the result is scaled,
      // rightInset is added, and the total is scaled again before alpha is folded in.
      int hash = MiscUtils.combineFloatHash(((StringFormatter3.nullableHashInto(this.scaleMode, enabledHash) + StringFormatter3.nullableHash(this.sizeSpec)) * 31 + this.rightInset) * 31, this.alpha);
      hash = ((BooleanHashHelper.hashBooleanInto(this.clickable, hash) + this.topInset) * 31 + this.leftInset) * 31;
      hash = BooleanHashHelper.hashBooleanInto(this.hasShadow, hash);
      // longPressable, elevation and bottomInset follow the same pattern as clickable, topInset
      // and leftInset two lines up, with each int term added and then scaled by 31.
      hash = ((BooleanHashHelper.hashBooleanInto(this.longPressable, hash) + this.elevation) * 31 + this.bottomInset) * 31;
      return BooleanHashHelper.hashBooleanFinal(this.focusable, hash);
   }

   public LayoutManagerConfig() {
      super(0);
   }
}
