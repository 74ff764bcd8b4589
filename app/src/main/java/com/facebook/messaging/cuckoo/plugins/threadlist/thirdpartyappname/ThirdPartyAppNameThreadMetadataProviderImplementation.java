/*
 * Holds an app-name provider handle, which ServiceLocator8 creates for each instance when the
 * object is built.
 */
package com.facebook.messaging.cuckoo.plugins.threadlist.thirdpartyappname;

import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

public final class ThirdPartyAppNameThreadMetadataProviderImplementation {
  public final ServiceLocator7 appNameProvider = ServiceLocator8.create(83360);
}
