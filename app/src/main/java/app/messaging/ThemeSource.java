/*
 * An immutable-by-convention pair of a theme variant and an integer variant code. It is built
 * through create, which defaults a missing variant, or read from a render context's props. equals
 * and hashCode give it value semantics for use as a lookup key.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ThemeSource {
   public ThemeVariant colorSpace;
   /**
    * hashCode unboxes this value, so a ThemeSource whose variant is null throws
    * NullPointerException there.
    */
   public Integer variant;

   // Falls back to the Messenger design system when no theme variant is given.
   public static final ThemeSource create(ThemeVariant colorSpaceValue, Integer variantValue) {
      ThemeVariant requested = null;
      int hasValue = 0;
      if (colorSpaceValue != null) {
         hasValue = 1;
         requested = colorSpaceValue;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
      ServiceLocator5.ensureInitialized(229840);
      // hasValue is 1 exactly when requested is non-null, so both tests agree and either one alone
      // picks the default.
      ThemeVariant resolved = hasValue == 0 || requested == null ? ThemeVariant.MESSENGER_DESIGN_SYSTEM : requested;
      ThemeSource source = new ThemeSource();
      source.variant = variantValue;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ServiceLocator5.ensureInitialized(229840);
      source.colorSpace = resolved;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return source;
   }

   public static final ThemeSource fromContext(RenderContext context) {
      Preconditions2.checkParamNotNull(context, 0);
      // The prop is looked up by the ThemeSource class itself and cast, so a missing prop comes
      // back as whatever getProp returns for it.
      return (ThemeSource)context.getProp(ThemeSource.class);
   }

   @Override
   public boolean equals(Object other) {
      // Identical references return true at once; any object that is not a ThemeSource returns
      // false.
      if (this != other) {
         if (other instanceof ThemeSource) {
            ThemeSource that = (ThemeSource)other;
            if (this.colorSpace == that.colorSpace && Preconditions2.isEnabled() && this.variant == that.variant) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      int hash = CoroutineUtils.hashOf(this.colorSpace) * 31;
      int variantValue = this.variant.intValue();
      String variantName;
      // Codes 1 and 2 get their own names and every other code falls back to "CIELAB". For
      // example, variant 2 hashes "LCH_CONTRAST_TARGET" together with 2 and the colorSpace hash
      // times 31.
      switch (variantValue) {
         case 1:
            variantName = "CIELAB_LEGACY";
            break;
         case 2:
            variantName = "LCH_CONTRAST_TARGET";
            break;
         default:
            variantName = "CIELAB";
            break;
      }

      return StateUtils.hash(variantName, variantValue, hash);
   }
}
