/*
 * Combines a NotePresentation, a list of attachments and a long creation time into a value object.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.note.presentation.models.NotePresentation;

import java.util.List;

public final class NotePresentationState extends DataClassSuper {
   public List attachments;
   public long createdAt;
   public NotePresentation presentation;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof NotePresentationState) {
               NotePresentationState state = (NotePresentationState)other;
               // createdAt is compared first with ==, then the presentation and the attachments
               // through Equality.areEqual.
               if (this.createdAt == state.createdAt && Equality.areEqual(this.presentation, state.presentation) && Equality.areEqual(this.attachments, state.attachments)) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash follows the same order: the createdAt hash seeds the presentation combination,
      // which in turn seeds the attachments combination.
      return HashHelpers.combineHash(this.attachments, HashCodes.combineHash(this.presentation, HashHelpers.hashLong(this.createdAt)));
   }

   public NotePresentationState() {
      super(0);
   }
}
