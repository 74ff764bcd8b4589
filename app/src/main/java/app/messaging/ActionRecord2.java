package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Records one action by target, actor, name, AudienceType3 kind, timestamp, count, rank, extra
 * text, reason and score, and compares two records over all ten fields. hashCode covers the same
 * ten fields in the same order, using helpers for the first four and inline
 * add-then-multiply-by-31 steps for the rest.
 */
public final class ActionRecord2 extends DataClassSuper {
   public String targetId;
   public String actorId;
   public String actionName;
   public AudienceType3 actionKind;
   public Long timestamp;
   public Integer count;
   public Integer rank;
   public String extra;
   public String reason;
   public Integer score;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof ActionRecord2)) {
            return false;
         } else {
            ActionRecord2 that = (ActionRecord2)other;
            if (!Preconditions2.areEqual(this.targetId, that.targetId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.actorId, that.actorId)) {
               return false;
            } else if (!Preconditions2.areEqual(this.actionName, that.actionName)) {
               return false;
            } else if (this.actionKind != that.actionKind) {
               return false;
            } else if (!Preconditions2.areEqual(this.timestamp, that.timestamp)) {
               return false;
            } else if (!Preconditions2.areEqual(this.count, that.count)) {
               return false;
            } else if (!Preconditions2.areEqual(this.rank, that.rank)) {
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
      // The first three strings go through stringHash with the running hash. From actionKind on,
      // each field's hash is added and then multiplied by 31, with score added last.
      int hash = CoroutineUtils.stringHash(this.targetId);
      hash = StringFormatter3.stringHash(this.actorId, hash);
      hash = StringFormatter3.stringHash(this.actionName, hash);
      return (((((StringFormatter3.objectHashWith(this.actionKind, hash) + StringFormatter3.objectHash(this.timestamp)) * 31
            + StringFormatter3.objectHash(this.count)) * 31 + StringFormatter3.objectHash(this.rank)) * 31
            + MiscUtils.hashCodeOrZero(this.extra)) * 31 + MiscUtils.hashCodeOrZero(this.reason)) * 31
            + ProviderFactory.nullableHash(this.score);
   }

   /**
    * All fields start null until the public fields are set.
    */
   public ActionRecord2() {
      super(0);
   }
}
