/*
 * Process-wide install settings of the crypto transport. simulateFutureVersion mirrors the
 * simulate-future-version preference: TincanWaMsysInitializerImpl seeds it and
 * AppInstallPrefsListener keeps it in sync when the preference changes.
 */
package com.facebook.advancedcryptotransport;

public final class AppInstallContext {
    public static boolean simulateFutureVersion;
}
