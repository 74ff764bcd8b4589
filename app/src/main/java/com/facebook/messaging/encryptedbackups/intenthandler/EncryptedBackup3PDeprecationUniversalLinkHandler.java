/*
 * Holds one public dependency, fetched from ServiceLocator8 with a fixed key when the handler is
 * constructed.
 */
package com.facebook.messaging.encryptedbackups.intenthandler;

import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

public final class EncryptedBackup3PDeprecationUniversalLinkHandler {
    public final ServiceLocator7 deprecationLinkDependency
            = ServiceLocator8.provide(230601);
}
