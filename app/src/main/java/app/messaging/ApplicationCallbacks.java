/*
 * The application as its delegate and the rest of the app see it: the delegate, made once on
 * demand, and the resources with and without the delegate's overrides.
 */
package app.messaging;

import android.content.res.Resources;

public interface ApplicationCallbacks {

    void ensureDelegate();

    ApplicationLike getDelegate();

    Resources getBaseResources();

    Resources getAppResources();
}
