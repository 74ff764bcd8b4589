/*
 * Wraps a Note, its list of replies and a read flag into one comparable state. Equals checks the
 * note, then the replies, then the flag, and returns false at the first mismatch or for a null
 * argument.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.api.model.Note;

import java.util.List;

public final class NoteReplyState extends DataClassSuper {
   public boolean isRead;
   public Note note;
   public List replies;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof NoteReplyState) {
               NoteReplyState state = (NoteReplyState)other;
               if (Equality.areEqual(this.note, state.note) && Equality.areEqual(this.replies, state.replies) && this.isRead == state.isRead) {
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
      // The note hash seeds the replies combination, and isRead is mixed last, covering every
      // field equals compares.
      return BooleanHashHelper.mixBoolean(this.isRead, HashCodes.combineHash(this.replies, HashHelpers.hashOrZero(this.note)));
   }

   public NoteReplyState() {
      super(0);
   }
}
