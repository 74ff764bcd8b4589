/*
 * Wraps a quicksnap archive with a title and a set of tags so the three can be compared and hashed
 * by value. Equals and hashCode read the same three fields, which keeps equal instances on equal
 * hashes.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.Set;

public final class QuicksnapArchiveState extends DataClassSuper {
   public MsgrQuicksnapArchive archive;
   public Set tags;
   public String title;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof QuicksnapArchiveState) {
               QuicksnapArchiveState state = (QuicksnapArchiveState)other;
               // Checks title, then archive, then tags, stopping at the first mismatch.
               if (Equality.areEqual(this.title, state.title) && Equality.areEqual(this.archive, state.archive) && Equality.areEqual(this.tags, state.tags)) {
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
      // The title hash times 31 plus the archive hash, all times 31, is the seed handed to
      // HashHelpers.combineHash along with the tags.
      return HashHelpers.combineHash(this.tags, (CoroutineUtils.hashCodeOrZero(this.title) * 31 + HashHelpers.hashOrZero(this.archive)) * 31);
   }

   public QuicksnapArchiveState() {
      super(0);
   }
}
