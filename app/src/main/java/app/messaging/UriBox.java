/*
 * Mutable Uri holder that is null after either constructor; only the no-arg constructor does the
 * volatile write.
 */
package app.messaging;

import android.net.Uri;

import redex.$StoreFenceHelper;

/**
 * Nullable field: URI reference.
 */
public final class UriBox {
    public Uri uri;

    public UriBox() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public UriBox(int i) {}
}
