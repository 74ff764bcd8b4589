/*
 * Fetches a thread view provider through ServiceLocator8.get when each instance is constructed,
 * and keeps it in a final field.
 */
package com.facebook.messaging.navigation.plugins.msysthreadview.threadviewlauncher;

import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

public final class MsysThreadViewLauncher {
    public final ServiceLocator7 threadViewProvider = ServiceLocator8.get(82510);
}
