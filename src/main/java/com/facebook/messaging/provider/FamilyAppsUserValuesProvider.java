/*
 * Declares the provider class as a StartupFlag subclass with nothing of its own added.
 */
package com.facebook.messaging.provider;

import X.StartupFlag;

public final class FamilyAppsUserValuesProvider extends StartupFlag {
}
