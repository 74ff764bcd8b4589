/*
 * Carries an int index, two bundles and a name as public fields; the index defaults to zero.
 */
package app.messaging;

import android.os.Bundle;

public final class BundleQuad {
   public int index;
   public Bundle bundle;
   public Bundle extras;
   public String name;
}
