/*
 * Turns a cache request into storage: it reads the directory from the request's provider, rejects
 * null, and wraps that File together with the controller in a new MediaStorage on each call.
 */
package app.messaging;

import java.io.File;

public final class DiskStorageSupplier implements EventSourceFactory {
   public final MediaFetchController controller;

   public DiskStorageSupplier(MediaFetchController controller) {
      NullChecks.checkParameter(controller, 0);
      this.controller = controller;
   }

   @Override
   public MappedStorage mapToResult(ContextHolder30 request) {
      Object directory = request.directoryProvider.get();
      NullChecks.checkValue(directory);
      File file = (File)directory;
      MediaFetchController controller = this.controller;
      return new MediaStorage(controller, file);
   }
}
