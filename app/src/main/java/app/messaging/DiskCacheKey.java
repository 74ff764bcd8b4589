/*
 * Value key made of two strings, a file and an enabled flag; equals and hashCode cover all four
 * fields, so keys built from equal values match in hash-based collections.
 */
package app.messaging;

import java.io.File;
import java.util.Arrays;

public final class DiskCacheKey {
   public final String primaryKey;
   public final String secondaryKey;
   public final File cacheFile;
   public final boolean enabled;


   public DiskCacheKey(File diskCacheFile, String primaryKey, String secondaryKey, boolean enabled) {
      this.primaryKey = primaryKey;
      this.secondaryKey = secondaryKey;
      this.cacheFile = diskCacheFile;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof DiskCacheKey) {
         String primaryKey = this.primaryKey;
         DiskCacheKey key = (DiskCacheKey) other;
         // primaryKey, secondaryKey and cacheFile must be non-null for this comparison.
         return primaryKey.equals(key.primaryKey) && this.secondaryKey.equals(key.secondaryKey)
               && this.cacheFile.equals(key.cacheFile) && this.enabled == key.enabled;
      }

      // For any non-DiskCacheKey argument this is Object's identity check, which is always false.
      return super.equals(other);
   }

   @Override
   public int hashCode() {
      Object[] values = new Object[]{this.primaryKey, this.secondaryKey, this.cacheFile, Boolean.valueOf(this.enabled)};
      return Arrays.hashCode(values);
   }
}
