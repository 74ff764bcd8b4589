/*
 * A delegate that can put its own Resources in place of the application's; null keeps them.
 */
package app.messaging;

import android.content.res.Resources;

public interface OverridingResourcesDelegate {

    Resources getOverridingResources();
}
