/*
 * Tracks one send to a quicksnap audience: a session and thread id, the audience key, creation
 * info, send phase, published record, end reason, and sending, cancelled and published flags.
 * equals compares all ten fields, and hashCode folds the same ten in the same order, so equal
 * entries hash alike. The fields are public and mutable. An entry whose fields change while it
 * sits in a hash-based collection will not be found again under its old hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPublishedRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;

public final class AudienceEntry extends DataClassSuper {
   public MsgrQuicksnapAudienceKey audienceKey;
   public boolean isPublished;
   public MsgrQuicksnapCreationInfo creationInfo;
   public MsgrQuicksnapEndReason endReason;
   public MsgrQuicksnapSendPhase sendPhase;
   public boolean isSending;
   public MsgrQuicksnapPublishedRecord publishedRecord;
   public boolean isCancelled;
   public String sessionId;
   public String threadId;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof AudienceEntry)) {
            return false;
         } else {
            AudienceEntry that = (AudienceEntry)other;
            if (!Preconditions2.areEqual(this.sessionId, that.sessionId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.audienceKey, that.audienceKey)) {
               return false;
            } else if (this.sendPhase != that.sendPhase) {
               return false;
            } else if (!Preconditions2.areEqual(this.creationInfo, that.creationInfo)) {
               return false;
            } else if (!Preconditions2.areEqual(this.publishedRecord, that.publishedRecord)) {
               return false;
            } else if (this.endReason != that.endReason) {
               return false;
            } else if (this.isCancelled != that.isCancelled) {
               // The three booleans are compared directly. isPublished is left for last, after
               // threadId.
               return false;
            } else if (this.isSending != that.isSending) {
               return false;
            } else if (!Preconditions2.areEqual(this.threadId, that.threadId)) {
               return false;
            } else {
               return this.isPublished == that.isPublished;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash visits the fields in equals order, starting from sessionId.
      int hash = CoroutineUtils.stringHash(this.sessionId);
      hash = StringFormatter3.objectHashWith(this.audienceKey, hash);
      hash = StringFormatter3.objectHashWith(this.sendPhase, hash);
      hash = ((StringFormatter3.objectHashWith(this.creationInfo, hash) + StringFormatter3.objectHash(this.publishedRecord)) * 31
            + StringFormatter3.objectHash(this.endReason)) * 31;
      hash = BooleanHashHelper.booleanHashWith(this.isCancelled, hash);
      // threadId is hashed with MessagingHelpers2.safeHash and added before the final multiply by
      // 31.
      hash = (BooleanHashHelper.booleanHashWith(this.isSending, hash) + MessagingHelpers2.safeHash(this.threadId)) * 31;
      // isPublished is folded in last by booleanHashTail.
      return BooleanHashHelper.booleanHashTail(this.isPublished, hash);
   }

   /**
    * All fields start null or false until set.
    */
   public AudienceEntry() {
      super(0);
   }
}
