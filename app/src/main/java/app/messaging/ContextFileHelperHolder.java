/*
 * Bundles a Context, a ServiceLocator7 and a FileHelper in public fields, null by default.
 */
package app.messaging;

import android.content.Context;

public final class ContextFileHelperHolder {
    public Context context;
    public ServiceLocator7 serviceLocator;
    public FileHelper fileHelper;
}
