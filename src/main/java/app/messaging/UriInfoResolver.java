/*
 * Looks up a URI's MIME type and file name through UriMetadata, passing the injected event logger.
 * isEnabled reports true whatever it is passed.
 */
package app.messaging;

import android.net.Uri;

public final class UriInfoResolver implements UriResolver2 {
   public EventLogger12 eventLogger;

   @Override
   public String getMimeType(Uri uri) {
      Preconditions2.requireNonNull(uri);
      return UriMetadata.getMimeType(uri, this.eventLogger);
   }

   @Override
   public String getFileName(Uri uri) {
      Preconditions2.requireNonNull(uri);
      return UriMetadata.getFileName(uri, this.eventLogger);
   }

   @Override
   public boolean isEnabled(boolean enabled) {
      return true;
   }
}
