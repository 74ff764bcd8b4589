/*
 * An immutable pairing of a ThreadThemeInfo and an ImmutableList of items, with value equality
 * over both. The constructor checks only items, so themeInfo can be null, and equals and hashCode
 * then rely on the Preconditions2 and CoroutineUtils helpers to handle it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

public final class ThemeBundle extends DataClassSuper {
   public final ThreadThemeInfo themeInfo;
   public final ImmutableList items;

   public ThemeBundle(ThreadThemeInfo themeInfo, ImmutableList items) {
      super(0);
      // Only items is passed to Preconditions2.checkNotNullArgument; themeInfo is stored exactly
      // as given.
      Preconditions2.checkNotNullArgument(items);
      this.themeInfo = themeInfo;
      this.items = items;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof ThemeBundle)) {
               break notEqual;
            }

            ThemeBundle that = (ThemeBundle)other;
            if(!Preconditions2.areEqual(this.themeInfo, that.themeInfo) || !Preconditions2.areEqual(this.items, that.items)) {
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
      int hash = CoroutineUtils.hashObject(this.themeInfo);
      // The themeInfo hash seeds the combination and items is folded in second, the same field
      // order that equals compares.
      return CoroutineUtils.combineHash(this.items, hash);
   }
}
