/*
 * Pairs a FolderRequest kind with a text string; equality needs both to match, with text compared
 * through Preconditions2.areEqual and kind by reference.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EnumTextHolder extends DataClassSuper implements ShareMarkerSix {
   public FolderRequest kind;
   public String text;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof EnumTextHolder && Preconditions2.areEqual(this.text, ((EnumTextHolder)other).text) && this.kind == ((EnumTextHolder)other).kind) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // text seeds the hash and CoroutineUtils.combineEnumHash then folds kind in, so both fields
      // that equals reads also feed the hash.
      int h = CoroutineUtils.hashOfString(this.text);
      return CoroutineUtils.combineEnumHash(this.kind, h);
   }

   public EnumTextHolder() {
      super(0);
   }
}
