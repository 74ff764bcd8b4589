/*
 * Identifies a note author by a boxed user id, a nickname and an online flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NoteIdentity extends DataClassSuper {
   public String nickname;
   public Long userId;
   public boolean isOnline;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof NoteIdentity) {
               NoteIdentity state = (NoteIdentity)other;
               // userId is a Long compared through Equality.areEqual rather than ==, so two
               // separately boxed ids with the same value are judged by that helper and not by
               // reference.
               if (Equality.areEqual(this.userId, state.userId) && Equality.areEqual(this.nickname, state.nickname) && this.isOnline == state.isOnline) {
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
      // The seed is (userId hash * 31 + nickname hash) * 31, and isOnline is mixed in last.
      return BooleanHashHelper.mixBoolean(this.isOnline, (HashCodes.hashOrZero(this.userId) * 31 + StringHashing.safeHash(this.nickname)) * 31);
   }

   public NoteIdentity() {
      super(0);
   }
}
