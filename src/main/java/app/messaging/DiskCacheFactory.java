/*
 * Creates a new StorageCache for each request, pairing it with the shared DiskStorageSupplier,
 * after checking that the request is not null.
 */
package app.messaging;

public final class DiskCacheFactory implements ThreadRegistry {
   public final DiskStorageSupplier storageSupplier;

   public DiskCacheFactory(DiskStorageSupplier storageSupplier) {
      this.storageSupplier = storageSupplier;
   }

   @Override
   public FileCache create(ContextHolder30 request) {
      // The factory keeps nothing between calls, so two calls with the same request give two
      // separate StorageCache objects.
      NullChecks.checkParameter(request, 0);
      DiskStorageSupplier supplier = this.storageSupplier;
      return new StorageCache(request, supplier);
   }
}
