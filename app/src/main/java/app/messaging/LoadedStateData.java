/*
 * Holds primary and secondary lists with an ArchiveMeta kind; equality compares both lists, then
 * kind by reference.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class LoadedStateData extends DataClassSuper {
   public List secondary;
   public List primary;
   public ArchiveMeta kind;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LoadedStateData) {
            LoadedStateData that = (LoadedStateData)other;
            if(!Preconditions2.areEqual(this.primary, that.primary) || !Preconditions2.areEqual(this.secondary, that.secondary) || this.kind != that.kind) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // primary seeds the hash, secondary is combined into it, and kind's part is added last
      // without a multiplier.
      return StringFormatter3.nullableHash(this.kind) + StringFormatter3.combineNullable(this.secondary, CoroutineUtils.identityHash(this.primary));
   }

   public LoadedStateData() {
      super(0);
   }
}
