/*
 * Holds one public dependency, fetched from ServiceLocator8 with a fixed key when constructed; it
 * has no methods.
 */
package com.facebook.messaging.encryptedbackups.intenthandler;

import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

public final class EncryptedBackupDeeplinkIntentHandler {
    public final ServiceLocator7 deeplinkDependency = ServiceLocator8.provide(230601);
}
