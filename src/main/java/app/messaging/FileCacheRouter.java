/*
 * Routes cache requests: a FileCacheRequest gets a new StorageCache built directly on the disk
 * factory's storage supplier, and any other request is passed on to the fallback registry.
 */
package app.messaging;

public final class FileCacheRouter implements ThreadRegistry {
   public final DiskCacheFactory diskCacheFactory;
   public final ThreadRegistry fallback;

   public FileCacheRouter(ThreadRegistry fallback, DiskCacheFactory diskCacheFactory) {
      // Only the fallback is checked for null. A null diskCacheFactory fails only when a
      // FileCacheRequest arrives.
      NullChecks.checkParameter(fallback, 1);
      this.diskCacheFactory = diskCacheFactory;
      this.fallback = fallback;
   }

   @Override
   public FileCache create(ContextHolder30 request) {
      NullChecks.checkParameter(request, 0);
      if (request instanceof FileCacheRequest) {
         DiskStorageSupplier supplier = this.diskCacheFactory.storageSupplier;
         return new StorageCache(request, supplier);
      } else {
         return this.fallback.create(request);
      }
   }
}
