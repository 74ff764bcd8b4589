/*
 * A titled range with long start and end values, a nullable size, three flags and a nullable
 * Integer status. Equality covers every field; the hash chains them in declaration order and ends
 * by passing the status value, together with a name picked from it, into
 * StateUtils.combine.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MediaRange extends DataClassSuper {
   public String title;
   public long endMs;
   public long startMs;
   public boolean pinned;
   public Long sizeBytes;
   public boolean locked;
   public boolean hidden;
   public Integer status;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MediaRange) {
            MediaRange that = (MediaRange)other;
            if(!Preconditions2.areEqual(this.title, that.title) || this.endMs != that.endMs || this.startMs != that.startMs || this.pinned != that.pinned || !Preconditions2.areEqual(this.sizeBytes, that.sizeBytes) || this.locked != that.locked || this.hidden != that.hidden || this.status != that.status) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int titleHash = CoroutineUtils.nullSafeHash(this.title);
      long time = this.endMs;
      int hash = StringFormatter3.longHashInto(time, titleHash);
      time = this.startMs;
      hash = StringFormatter3.longHashInto(time, hash);
      int pinnedHash = BooleanHashHelper.hashBooleanInto(this.pinned, hash);
      // The nullable size hash is added rather than chained, then the sum is scaled by 31 before
      // locked joins.
      hash = (pinnedHash + StringFormatter3.nullableHash(this.sizeBytes)) * 31;
      hash = BooleanHashHelper.hashBooleanInto(this.locked, hash);
      hash = BooleanHashHelper.hashBooleanInto(this.hidden, hash);
      // status is unboxed here, so it must be non-null whenever hashCode runs, although equals
      // compares it without unboxing.
      int statusValue = this.status.intValue();
      String statusName;
      // Values 1 and 2 each pick their own name; every other value, including 0 and negatives,
      // falls to the default.
      switch(statusValue) {
      case 1:
         statusName = StringTable11.getString(112);
         break;
      case 2:
         statusName = "UNKNOWN";
         break;
      default:
         statusName = "GALLERY_BUTTON";
      }

      return StateUtils.combine(statusName, statusValue, hash);
   }

   public MediaRange() {
      super(0);
   }
}
