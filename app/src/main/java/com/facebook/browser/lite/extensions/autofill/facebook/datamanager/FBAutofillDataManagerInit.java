/*
 * Looks up a data manager from ServiceLocator8 by numeric key once per instance, at construction,
 * and keeps it in a final field.
 */
package com.facebook.browser.lite.extensions.autofill.facebook.datamanager;

import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

public final class FBAutofillDataManagerInit {
    public final ServiceLocator7 dataManager = ServiceLocator8.getService(230020);
}
