/*
 * Holds a Capabilities value and a CompositeThreadThemeInfo, plus a shared DEFAULT whose theme is
 * null and whose capabilities are Capabilities.EMPTY. Equality and hashing look only at
 * themeInfo. Two instances with different capabilities but the same theme therefore compare equal
 * and hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;

import redex.$StoreFenceHelper;

public final class CapabilityTheme extends DataClassSuper {
   public static final CapabilityTheme DEFAULT;
   public Capabilities capabilities;
   public CompositeThreadThemeInfo themeInfo;

   static {
      CapabilityTheme instance = new CapabilityTheme();
      instance.themeInfo = null;
      instance.capabilities = Capabilities.EMPTY;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      DEFAULT = instance;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof CapabilityTheme)) {
               break notEqual;
            }

            CapabilityTheme that = (CapabilityTheme)other;
            // Only themeInfo decides equality here; capabilities is never compared.
            if(!Preconditions2.areEqual(this.themeInfo, that.themeInfo)) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // A null theme hashes to 0, which is what DEFAULT returns.
      CompositeThreadThemeInfo info = this.themeInfo;
      int hash;
      if(info != null) {
         hash = info.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public CapabilityTheme() {
      super(0);
   }
}
