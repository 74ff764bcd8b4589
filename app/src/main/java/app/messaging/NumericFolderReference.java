/*
 * Folder reference made of a ParticipantRole and a numeric id, equal when both match. Its string
 * form is the negated id.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NumericFolderReference extends DataClassSuper implements FolderReference {
   public final ParticipantRole folder;
   public final long id;

   public NumericFolderReference(ParticipantRole folder, long id) {
      super(0);
      this.folder = folder;
      this.id = id;
   }

   @Override
   public String toIdString() {
      // Negates the id: id 3 gives "-3", the non-positive form that FolderReferenceFactory.fromId
      // maps back to folder code 3 and id 3.
      String idString = String.valueOf(-this.id);
      return idString;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NumericFolderReference) {
            NumericFolderReference reference = (NumericFolderReference)other;
            if (this.folder == reference.folder && this.id == reference.id) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Sums the folder's hash part and the id's long hash, matching the two fields equals
      // compares.
      return CoroutineErrors.hashPart(this.folder) + StringFormatter3.hashLong(this.id);
   }
}
