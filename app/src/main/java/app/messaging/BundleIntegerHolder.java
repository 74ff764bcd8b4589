/*
 * Keeps an Integer and a Bundle from CollectionFactory that receives the given Bundle's entries; a
 * null argument leaves that Bundle as it was created.
 */
package app.messaging;

import android.os.Bundle;

public final class BundleIntegerHolder {
    public final Bundle bundle;
    public final Integer integer;

    public BundleIntegerHolder(Bundle bundle, Integer integer) {
        this.integer = integer;
        Bundle copy = CollectionFactory.newBundle();
        this.bundle = copy;
        if (bundle != null) {
            copy.putAll(bundle);
        }
    }
}
