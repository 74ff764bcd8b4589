/*
 * Holds one cache entry as public mutable fields and gives it value semantics. equals compares all
 * eight fields, and hashCode folds the same eight into one int, so two entries with matching
 * contents act as one key in hash-based collections. The fields are assigned directly after the
 * no-argument constructor.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Map;

public final class CacheEntryRecord2 extends DataClassSuper {
   public CacheKey key;
   public String label;
   public String tag;
   public Long expiresAt;
   public long sizeBytes;
   public ThreadType5 origin;
   public Map metadata;
   public List items;

   @Override
   public boolean equals(final Object other) {
      // The same instance returns true at once; instanceof also rejects null and any other type.
      if (this != other) {
         if (!(other instanceof CacheEntryRecord2)) {
            return false;
         } else {
            CacheEntryRecord2 that = (CacheEntryRecord2)other;
            // Fields are compared in a fixed order and the first mismatch returns false; sizeBytes
            // is a primitive long compared with !=.
            if (!Preconditions2.areEqual(this.key, that.key)) {
               return false;
            } else if (!Preconditions2.areEqual(this.label, that.label)) {
               return false;
            } else if (this.sizeBytes != that.sizeBytes) {
               return false;
            } else if (!Preconditions2.areEqual(this.tag, that.tag)) {
               return false;
            } else if (!Preconditions2.areEqual(this.origin, that.origin)) {
               return false;
            } else if (!Preconditions2.areEqual(this.expiresAt, that.expiresAt)) {
               return false;
            } else if (!Preconditions2.areEqual(this.metadata, that.metadata)) {
               return false;
            } else {
               return Preconditions2.areEqual(this.items, that.items);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A field added to equals must also be folded in here, or equal entries could land in
      // different hash buckets.
      int hash = CoroutineUtils.nullableHash(this.key);
      hash = StringFormatter3.stringHash(this.label, hash);
      hash = (((EventMatcher.eventHash(this.sizeBytes, hash) + MiscUtils.hashCodeOrZero(this.tag)) * 31
            + StringFormatter3.objectHash(this.origin)) * 31 + ProviderFactory.nullableHash(this.expiresAt)) * 31;
      hash = StringFormatter3.objectHashWith(this.metadata, hash);
      return CoroutineUtils.combineHash(this.items, hash);
   }

   public CacheEntryRecord2() {
      super(0);
   }
}
