/*
 * Holds three ints, a uri and an enabled flag.
 */
package app.messaging;

import android.net.Uri;

public final class UriHolder11 {
   public int first;
   public int second;
   public int third;
   public Uri uri;
   public boolean enabled;
}
