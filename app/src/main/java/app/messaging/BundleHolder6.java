/*
 * Holds a Bundle from CollectionUtils2.newBundle(); the field is reassignable.
 */
package app.messaging;

import android.os.Bundle;

public final class BundleHolder6 {
    public Bundle bundle = CollectionUtils2.newBundle();
}
