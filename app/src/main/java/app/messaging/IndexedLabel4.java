/*
 * Holds value and name strings with an int index; equals compares value, then name, then index.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IndexedLabel4 extends DataClassSuper {
   public String name;
   public int index;
   public String value;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof IndexedLabel4) {
            IndexedLabel4 that = (IndexedLabel4)other;
            if(!Preconditions2.areEqual(this.value, that.value) || !Preconditions2.areEqual(this.name, that.name) || this.index != that.index) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // value seeds the hash, name is combined in, and index is added to the result unchanged, so
      // an index of 0 leaves the result as it is.
      return this.index + StringFormatter3.combineStringHash(this.name, CoroutineUtils.nullableStringHash(this.value));
   }

   public IndexedLabel4() {
      super(0);
   }
}
