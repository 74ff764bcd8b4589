/*
 * Pairs a bundle with a weak reference, whose target can be collected, plus a boolean flag.
 */
package app.messaging;

import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class BundleRef {
   public Bundle bundle;
   public WeakReference reference;
   public boolean flag;
}
