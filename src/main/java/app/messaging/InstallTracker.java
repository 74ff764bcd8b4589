/*
 * Key names are fixed strings, so every instance addresses the same stored preferences; the two
 * locator references come from ContextUtil's default and fallback factories.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Holds the preference keys for the last redirect time and the install click count.
 */
public final class InstallTracker {
  public final PrefKey lastRedirectKey;
  public final PrefKey clickCountKey;
  public final ServiceLocator7 primaryRef;
  public final ServiceLocator7 secondaryRef;

  @NeverInline
  public InstallTracker() {
    this.lastRedirectKey = new PrefKey("last_redirect_ms");
    this.clickCountKey = new PrefKey("install_click_count");
    this.primaryRef = ContextUtil.createDefault();
    this.secondaryRef = ContextUtil.createFallback();
  }
}
