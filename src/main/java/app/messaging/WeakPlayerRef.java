/*
 * Listener holding a weak player reference, a thread surface and a rebound flag.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakPlayerRef extends SearchResultListener {
   public WeakThreadRef surface;
   public WeakReference playerRef;
   public boolean rebound;
}
