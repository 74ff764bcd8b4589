/*
 * An exception that carries the Uri it concerns and an extra object alongside its message.
 */
package app.messaging;

import android.net.Uri;

public final class UriException extends BaseException {
   public final Object extra;
   public final Uri uri;

   public UriException(Uri uri, Object extra, String message) {
      super(message);
      this.extra = extra;
      this.uri = uri;
   }
}
