/*
 * The base of the app's Application classes: NonBlockingApplication extends it. It hands the
 * application's own resources to code that asks the application for them through
 * ApplicationCallbacks.getAppResources.
 */
package app.messaging;

import android.app.Application;
import android.content.res.Resources;

public abstract class ApplicationBase extends Application {

    public Resources getAppResources() {
        return getResources();
    }
}
