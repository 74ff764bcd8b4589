/*
 * Exposes the shared default link launcher instance as an interface constant.
 */
package com.meta.foa.linklauncher;

import X.LinkLauncherDefaults;

public interface FoaLinkLauncher {
  LinkLauncherDefaults DEFAULT_LAUNCHER = LinkLauncherDefaults.INSTANCE;
}
