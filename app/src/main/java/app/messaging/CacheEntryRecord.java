/*
 * Immutable record of one cache entry: key, name, version, optional etag, raw bytes and the object
 * that wrote it. cacheKey, name and data go through Preconditions.checkParameterNotNull before
 * assignment; etag and writer are stored unchecked.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CacheEntryRecord extends DataClassSuper {
   public final String cacheKey;
   public final String name;
   public final long version;
   public final String etag;
   public final byte[] data;
   public final Object writer;

   public CacheEntryRecord(Object writer, String cacheKey, String name, String etag, byte[] data, long version) {
      super(0);
      Preconditions.checkParameterNotNull(cacheKey, 0);
      Preconditions.checkParameterNotNull(name, 1);
      Preconditions.checkParameterNotNull(data, 4);
      this.cacheKey = cacheKey;
      this.name = name;
      this.version = version;
      this.etag = etag;
      // The array is kept by reference, so later writes by the caller show up in data.
      this.data = data;
      this.writer = writer;
   }
}
