/*
 * Value object of ten optional thread summary fields: two Booleans, two Longs and six Strings,
 * each of which may be null. The no-argument constructor gives an all-null instance. equals
 * compares all ten with Preconditions.areEqual, and hashCode folds them in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadSummaryFields extends DataClassSuper {
   public final Boolean isMuted;
   public final String title;
   public final String subtitle;
   public final Boolean isPinned;
   public final String previewText;
   public final String snippet;
   public final Long lastActivityMs;
   public final String status;
   public final Long unreadCount;
   public final String label;

   /**
    * Every field is null, so any two instances built this way are equal.
    */
   public ThreadSummaryFields() {
      this(null, null, null, null, null, null, null, null, null, null);
   }

   /**
    * The parameters are grouped by type (Booleans, then Longs, then Strings), which is not the
    * field declaration order. Swapping two String arguments still compiles and silently misassigns
    * them.
    */
   public ThreadSummaryFields(Boolean isMuted, Boolean isPinned, Long lastActivityMs, Long unreadCount, String title, String subtitle, String previewText, String snippet, String status, String label) {
      super(0);
      this.isMuted = isMuted;
      this.title = title;
      this.subtitle = subtitle;
      this.isPinned = isPinned;
      this.previewText = previewText;
      this.snippet = snippet;
      this.lastActivityMs = lastActivityMs;
      this.status = status;
      this.unreadCount = unreadCount;
      this.label = label;
   }

   /**
    * Covers all ten fields, the same set hashCode folds, so adding a field means updating both
    * methods.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThreadSummaryFields) {
            ThreadSummaryFields fields = (ThreadSummaryFields)other;
            if (Preconditions.areEqual(this.isMuted, fields.isMuted)
               && Preconditions.areEqual(this.title, fields.title)
               && Preconditions.areEqual(this.subtitle, fields.subtitle)
               && Preconditions.areEqual(this.isPinned, fields.isPinned)
               && Preconditions.areEqual(this.previewText, fields.previewText)
               && Preconditions.areEqual(this.snippet, fields.snippet)
               && Preconditions.areEqual(this.lastActivityMs, fields.lastActivityMs)
               && Preconditions.areEqual(this.status, fields.status)
               && Preconditions.areEqual(this.unreadCount, fields.unreadCount)
               && Preconditions.areEqual(this.label, fields.label)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold in declaration order, from isMuted to label, wrapping on int
      // overflow. If a and b are the isMuted and title parts and every other part is zero, the
      // result is a*31^9 + b*31^8.
      return ((((((((StringConcat.hashNullable(this.isMuted) * 31 + BooleanHelper.hashCodeOrZero(this.title)) * 31
                           + BooleanHelper.hashCodeOrZero(this.subtitle)) * 31
                        + StringConcat.hashNullable(this.isPinned)) * 31
                     + BooleanHelper.hashCodeOrZero(this.previewText)) * 31
                  + BooleanHelper.hashCodeOrZero(this.snippet)) * 31
               + StringConcat.hashNullable(this.lastActivityMs)) * 31
            + BooleanHelper.hashCodeOrZero(this.status)) * 31
         + StringConcat.hashNullable(this.unreadCount)) * 31
      + IteratorUtil.safeHash(this.label);
   }
}
