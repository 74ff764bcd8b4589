/*
 * Records a PetAction with a note and a long timestamp; two records match only when action is the
 * same reference, the notes compare equal and the timestamps are identical.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.gadget.data.model.PetAction;

public final class PetActionRecord extends DataClassSuper {
   public String note;
   public PetAction action;
   public long timestamp;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PetActionRecord) {
            PetActionRecord that = (PetActionRecord)other;
            if(this.action != that.action || !Preconditions2.areEqual(this.note, that.note) || this.timestamp != that.timestamp) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // action seeds the hash, note is combined next, and hashLongInto folds the 64-bit timestamp
      // in last.
      return HatchChatUtils.hashLongInto(this.timestamp, StringFormatter3.combineStringHash(this.note, CoroutineUtils.identityHash(this.action)));
   }

   public PetActionRecord() {
      super(0);
   }
}
