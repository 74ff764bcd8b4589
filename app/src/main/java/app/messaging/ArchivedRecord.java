/*
 * A metadata map, four long timestamps, a TraceState category and the featured and archived flags.
 * equals compares the map and category with areEqual and the rest by value, and hashCode chains
 * each field through a helper that takes the running hash, in the exact order equals lists them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class ArchivedRecord extends DataClassSuper {
   public Map metadata;
   public long createdAt;
   public long updatedAt;
   public long publishedAt;
   public long expiresAt;
   public TraceState category;
   public boolean featured;
   public boolean archived;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ArchivedRecord) {
            ArchivedRecord that = (ArchivedRecord)other;
            if(!Preconditions2.areEqual(this.metadata, that.metadata) || this.createdAt != that.createdAt || this.updatedAt != that.updatedAt || this.publishedAt != that.publishedAt || this.expiresAt != that.expiresAt || !Preconditions2.areEqual(this.category, that.category) || this.featured != that.featured || this.archived != that.archived) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = CoroutineUtils.objectHashOrZero(this.metadata);
      // The single local time is reused for each timestamp in turn. Each value is read just before
      // its own longHashInto call, so the createdAt, updatedAt, publishedAt, expiresAt order is
      // what fixes the hash.
      long time = this.createdAt;
      hash = StringFormatter3.longHashInto(time, hash);
      time = this.updatedAt;
      hash = StringFormatter3.longHashInto(time, hash);
      time = this.publishedAt;
      hash = StringFormatter3.longHashInto(time, hash);
      time = this.expiresAt;
      hash = StringFormatter3.longHashInto(time, hash);
      hash = StringFormatter3.nullableHashInto(this.category, hash);
      hash = BooleanHashHelper.hashBooleanInto(this.featured, hash);
      return BooleanHashHelper.hashBooleanFinal(this.archived, hash);
   }

   public ArchivedRecord() {
      super(0);
   }
}
