/*
 * Stands between an image producer and its consumer, and puts final encoded images of a known
 * format into a memory cache. When the cache write is enabled, the consumer gets an image wrapped
 * around the cached reference. Otherwise it gets the original image. A "smart_query" extra is
 * mirrored into a shared map under the same cache key. The whole step runs inside a trace section
 * when tracing is on.
 */
package app.messaging;

public final class EncodedMemoryCacheConsumer extends BaseProducer {
   public final MemoryCacheHolder memoryCache;
   public final Endpoint cacheKey;
   public final boolean cacheEnabled;
   public final boolean writeEnabled;
   public final LinkedMapHolder3 smartQueries;

   public EncodedMemoryCacheConsumer(Endpoint key, LinkedMapHolder3 queries, MemoryCacheHolder cache, ResultListener11 consumer, boolean cacheEnabled, boolean writeEnabled) {
      super(consumer);
      this.memoryCache = cache;
      this.cacheKey = key;
      this.cacheEnabled = cacheEnabled;
      this.writeEnabled = writeEnabled;
      this.smartQueries = queries;
   }

   @Override
   public void onNewResult(Object result, int status) {
      EncodedImage image = (EncodedImage) result;
      try {
         if (TraceHelper.get().isTracing()) {
            TraceHelper.beginSection("EncodedMemoryCacheProducer#onNewResultImpl");
         }

         // Only results with bit 1 set and bits 2 and 8 clear are put into the cache
         if ((status & 1) == 1 && image != null && (status & 0xa) == 0) {
            // Metadata has to be filled in before imageFormat is read, so that a valid image is
            // not skipped as UNKNOWN.
            EncodedImage.ensureMetaData(image);
            if (image.imageFormat != ImageFormats.UNKNOWN) {
               // A null clone means there is no usable buffer, so the original image is forwarded
               // without caching.
               PooledRef ref = PooledRef.cloneOrNull(image.byteBufferRef);
               if (ref != null) {
                  PooledRef cachedRef;
                  try {
                     if (this.writeEnabled && this.cacheEnabled) {
                        MemoryCacheHolder holder = this.memoryCache;
                        Endpoint key = this.cacheKey;
                        NullChecks.checkParameter(key, 0);
                        // A null cachedRef sends control to the plain forwarding branch further
                        // down.
                        cachedRef = holder.backingCache.cache(ref, key);
                        LinkedMapHolder3 queries = this.smartQueries;
                        if (queries != null) {
                           // The map is updated under its holder's lock, and the key is removed
                           // when the extra is absent, so an entry left from an earlier image
                           // under the same key does not stay.
                           Object query = image.extras.get("smart_query");
                           if (query != null) {
                              synchronized (queries) {
                                 queries.map.put(key, query);
                              }
                           } else {
                              synchronized (queries) {
                                 queries.map.remove(key);
                              }
                           }
                        }
                     } else {
                        cachedRef = null;
                     }
                  } finally {
                     // The clone is closed on every path, including when the cache call or a map
                     // update throws.
                     ref.close();
                  }

                  if (cachedRef != null) {
                     EncodedImage cachedImage;
                     // cachedRef is closed right after the wrapper is built, and the wrapper is
                     // closed once deliverResult returns.
                     try {
                        cachedImage = new EncodedImage(cachedRef);
                        cachedImage.copyMetaDataFrom(image);
                     } finally {
                        cachedRef.close();
                     }

                     try {
                        ResultListener11 consumer = super.consumer;
                        // Progress is reported as complete before the cached result is delivered.
                        consumer.onProgressUpdate(1.0F);
                        consumer.deliverResult(cachedImage, status);
                     } finally {
                        cachedImage.close();
                     }
                  } else {
                     super.consumer.deliverResult(image, status);
                  }
               } else {
                  super.consumer.deliverResult(image, status);
               }
            } else {
               super.consumer.deliverResult(image, status);
            }
         } else {
            super.consumer.deliverResult(image, status);
         }
      } catch (Throwable e) {
         TraceUtil.endTrace();
         throw e;
      }

      if (TraceHelper.get().isTracing()) {
         TraceHelper.endSection();
      }
   }
}
