package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Records one reaction by target, actor, name, AudienceType3 kind, timestamp, count, rank, extra
 * text, reason and score, and compares two reactions over all ten fields. hashCode uses the same
 * ten fields in the same order, using helpers for the first four and inline
 * add-then-multiply-by-31 steps for the rest.
 */
public final class ReactionRecord extends DataClassSuper {
   public AudienceType3 reactionKind;
   public String targetId;
   public String actorId;
   public String reactionName;
   public Long timestamp;
   public Integer count;
   public String extra;
   public String reason;
   public Integer score;
   public Integer rank;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof ReactionRecord)) {
            return false;
         } else {
            ReactionRecord that = (ReactionRecord)other;
            if (!Preconditions2.areEqual(this.targetId, that.targetId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.actorId, that.actorId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.reactionName, that.reactionName)) {
               return false;
            } else if (this.reactionKind != that.reactionKind) {
               return false;
            } else if (!Preconditions2.areEqual(this.timestamp, that.timestamp)) {
               return false;
            } else if (!Preconditions2.areEqual(this.count, that.count)) {
               return false;
            } else if (!Preconditions2.areEqual(this.rank, that.rank)) {
               // rank is checked before extra, reason and score, and the hash follows the same
               // order by hashing rank right after count.
               return false;
            } else if (!Preconditions2.areEqual(this.extra, that.extra)) {
               return false;
            } else if (!Preconditions2.areEqual(this.reason, that.reason)) {
               return false;
            } else {
               return Preconditions2.areEqual(this.score, that.score);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Each of the three leading strings is folded into the running hash, and score is added last
      // without a trailing multiply.
      int hash = CoroutineUtils.stringHash(this.targetId);
      hash = StringFormatter3.stringHash(this.actorId, hash);
      hash = StringFormatter3.stringHash(this.reactionName, hash);
      return (((((StringFormatter3.objectHashWith(this.reactionKind, hash) + StringFormatter3.objectHash(this.timestamp)) * 31
            + StringFormatter3.objectHash(this.count)) * 31 + StringFormatter3.objectHash(this.rank)) * 31
            + MiscUtils.hashCodeOrZero(this.extra)) * 31 + MiscUtils.hashCodeOrZero(this.reason)) * 31
            + ProviderFactory.nullableHash(this.score);
   }

   /**
    * Every field begins null until assigned directly.
    */
   public ReactionRecord() {
      super(0);
   }
}
