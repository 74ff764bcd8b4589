/*
 * Bundles a thread view's state: messages, composer, participants, read, send and typing state,
 * attachments, header, presence, a last-updated time and a scroll position. equals compares all
 * eleven fields, and hashCode combines the same eleven in the same order, so equal states hash
 * alike. Reassigning any public field changes the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadViewState8 extends DataClassSuper {
   public List messages;
   public ThreadComposer composer;
   public ParticipantList participants;
   public ReadState readState;
   public ResettableFlag sendState;
   public ScopedStoreHolder typingState;
   public List attachments;
   public EventData2 header;
   public PlayerOriginHolder2 presence;
   public Long lastUpdated;
   public int scrollPosition;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof ThreadViewState8)) {
            return false;
         } else {
            ThreadViewState8 that = (ThreadViewState8)other;
            if (!Preconditions2.areEqual(this.messages, that.messages)) {
               return false;
            } else if (this.scrollPosition != that.scrollPosition) {
               return false;
            } else if (!Preconditions2.areEqual(this.composer, that.composer)) {
               return false;
            } else if (!Preconditions2.areEqual(this.attachments, that.attachments)) {
               return false;
            } else if (!Preconditions2.areEqual(this.participants, that.participants)) {
               return false;
            } else if (!Preconditions2.areEqual(this.readState, that.readState)) {
               return false;
            } else if (!Preconditions2.areEqual(this.lastUpdated, that.lastUpdated)) {
               return false;
            } else if (!Preconditions2.areEqual(this.header, that.header)) {
               return false;
            } else if (!Preconditions2.areEqual(this.typingState, that.typingState)) {
               return false;
            } else if (!Preconditions2.areEqual(this.presence, that.presence)) {
               return false;
            } else {
               return Preconditions2.areEqual(this.sendState, that.sendState);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // scrollPosition is added raw. If the messages hash were 5 and scrollPosition 2, this step
      // gives (5+2)*31 = 217 before composer is folded in.
      int hash = (CoroutineUtils.nullableHash(this.messages) + this.scrollPosition) * 31;
      hash = StringFormatter3.objectHashWith(this.composer, hash);
      // The remaining fields follow equals order from attachments through sendState; each is added
      // and multiplied by 31, and sendState is added last.
      return ((((((StringFormatter3.objectHashWith(this.attachments, hash) + StringFormatter3.objectHash(this.participants)) * 31
            + StringFormatter3.objectHash(this.readState)) * 31 + StringFormatter3.objectHash(this.lastUpdated)) * 31
            + StringFormatter3.objectHash(this.header)) * 31 + StringFormatter3.objectHash(this.typingState)) * 31
            + StringFormatter3.objectHash(this.presence)) * 31 + ProviderFactory.nullableHash(this.sendState);
   }

   /**
    * All fields start null or 0.
    */
   public ThreadViewState8() {
      super(0);
   }
}
