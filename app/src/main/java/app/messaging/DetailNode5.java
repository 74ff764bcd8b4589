/*
 * Reads the pricing fields of one DetailListNode item: nullable strings, an enum, an int, a string
 * list and a presence check, each under its own int key, plus two keyless string accessors. No
 * field is stored here; every getter goes back to the inherited GraphQlTree storage, so two calls
 * read the same underlying data.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DetailNode5 extends GraphQlTree implements ItemPricing {
   public DetailNode5(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getPriceLabel() {
      return this.getCachedNullableString(-2090776080);
   }

   @Override
   public CurrencyEnum getCurrency() {
      // Hands the UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant to getCachedEnum together with key
      // 186133958.
      return (CurrencyEnum)this.getCachedEnum(186133958, CurrencyEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public String getDiscountLabel() {
      return this.getCachedNullableString(278118624);
   }

   @Override
   public int getDiscountPercent() {
      return this.getIntValue(436051377);
   }

   @Override
   public String getUnit() {
      // TagNode5.getTagKey also reads key -877823861.
      return this.getCachedNullableString(-877823861);
   }

   @Override
   public String getTaxLabel() {
      return this.getCachedNullableString(-391211750);
   }

   @Override
   public String getShippingLabel() {
      return this.getCachedNullableString(757349712);
   }

   @Override
   public String getRenderMode() {
      return this.getRenderModeString();
   }

   @Override
   public ImmutableList getTiers() {
      // Returns the tiers as an ImmutableList of strings from getCachedStringList, not as child
      // trees.
      return this.getCachedStringList(-423403800);
   }

   @Override
   public String getFormat() {
      // Unlike the keyed getters above, getValueString takes no key.
      return this.getValueString();
   }

   @Override
   public boolean isFree() {
      // Gets its result only from hasFieldValue on the key that getDiscountPercent reads; this
      // method never reads the percent value itself.
      return this.hasFieldValue(436051377);
   }
}
