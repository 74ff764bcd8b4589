/*
 * Is an abstract base with no methods, giving subclasses two bundles, a label pair and a name.
 */
package app.messaging;

import android.os.Bundle;

public abstract class BaseBundles {
   public Bundle bundle;
   public Bundle extras;
   public CharPair label;
   public String name;
}
