/*
 * An immutable pairing of a ParticipantJoinState with a title and a subtitle. The constructor
 * stores them without checks. equals matches all three fields, and hashCode uses an explicit
 * 31-multiplier chain.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SourcedPair extends DataClassSuper {
   public final ParticipantJoinState source;
   public final String subtitle;
   public final String title;

   public SourcedPair(ParticipantJoinState source, String title, String subtitle) {
      super(0);
      this.title = title;
      this.subtitle = subtitle;
      this.source = source;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof SourcedPair)) {
               break notEqual;
            }

            SourcedPair that = (SourcedPair)other;
            // The two strings are compared with Preconditions2.areEqual, while source is compared
            // by reference.
            if(!Preconditions2.areEqual(this.title, that.title) || !Preconditions2.areEqual(this.subtitle, that.subtitle) || this.source != that.source) {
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
      // For example, a title hash of 1, a subtitle hash of 2 and a source hash of 3 give
      // (1*31+2)*31+3 = 1026.
      return (MiscUtils.hashCodeOrZero(this.title) * 31 + MiscUtils.hashCodeOrZero(this.subtitle)) * 31 + ProviderFactory.nullableHash(this.source);
   }
}
