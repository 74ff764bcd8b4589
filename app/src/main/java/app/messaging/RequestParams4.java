/*
 * Immutable request parameters: a key, a payload, an extra object, a headers map and an enabled
 * flag.
 */
package app.messaging;

import java.util.Map;

public final class RequestParams4 {
   public final String key;
   public final Object payload;
   public final Object extra;
   public final Map headers;
   public final boolean enabled;

   public RequestParams4(Object payload, Object extra, String key, Map headers, boolean enabled) {
      // Only key is checked for null; payload, extra and headers may be null.
      Preconditions2.checkNotNullParameter(key);
      this.key = key;
      this.payload = payload;
      this.extra = extra;
      this.headers = headers;
      this.enabled = enabled;
   }
}
