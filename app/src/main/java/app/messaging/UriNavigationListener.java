/*
 * Callback receiving a Uri with a navigation mode, an origin and one boolean flag.
 */
package app.messaging;

import android.net.Uri;

public interface UriNavigationListener {
    void onUriNavigated(Uri uri, NavigationMode navigationMode, NavigationOrigin navigationOrigin, boolean z);
}
