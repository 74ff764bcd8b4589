/*
 * Content reference plus media kind, mute flag and duration. equals compares the kind by reference
 * with != and the other fields by value, and hashCode chains contentRef, kind, muted and duration
 * in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedMediaRef extends DataClassSuper {
   public ContentRef contentRef;
   public MediaKind6 mediaKind;
   public boolean muted;
   public long durationMs;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TimedMediaRef) {
            TimedMediaRef that = (TimedMediaRef)other;
            if(!Preconditions2.areEqual(this.contentRef, that.contentRef) || this.mediaKind != that.mediaKind || this.muted != that.muted || this.durationMs != that.durationMs) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = CoroutineUtils.objectHashOrZero(this.contentRef);
      int kindHash = StringFormatter3.nullableHashInto(this.mediaKind, hash);
      // hash is overwritten only after its earlier value has been passed into the kind step, so
      // the content-ref contribution is carried forward rather than lost.
      hash = BooleanHashHelper.hashBooleanInto(this.muted, kindHash);
      long duration = this.durationMs;
      return HatchChatUtils.hashLongInto(duration, hash);
   }

   public TimedMediaRef() {
      super(0);
   }
}
