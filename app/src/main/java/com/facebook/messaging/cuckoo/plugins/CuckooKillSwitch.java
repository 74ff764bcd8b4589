/*
 * Holds one shared gate handle, created once when the class loads, from ProviderFactory2.
 */
package com.facebook.messaging.cuckoo.plugins;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

public final class CuckooKillSwitch {
  public static final ServiceLocator7 killSwitchGate = ProviderFactory2.create(131172);
}
