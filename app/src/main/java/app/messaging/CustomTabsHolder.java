/*
 * Groups a ComponentName with a custom tabs service interface and a callback interface; all three
 * fields start null.
 */
package app.messaging;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsHolder {
    public ComponentName componentName;
    public ICustomTabsCallback callback;
    public ICustomTabsService service;
}
