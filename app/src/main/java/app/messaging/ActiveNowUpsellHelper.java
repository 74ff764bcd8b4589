/*
 * Records when an upsell cooldown starts: startCooldown reads the current time from the clock
 * store and saves it as a long preference under a key built by the config's key factory.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ActiveNowUpsellHelper {
  public ServiceLocator7 clockStore;
  public ServiceLocator7 prefsStore;
  public FbUserSession userSession;
  public ServiceLocator7 userStore;
  public volatile boolean cooldownChecked;
  public ServiceLocator7 sessionStore;
  public ServiceLocator7 cooldownStore;
  public ServiceLocator7 quickConfig;
  public boolean upsellShown;

  @NeverInline
  public final void startCooldown() {
    // The timestamp comes from the clock store rather than the system clock, so the saved start
    // follows whatever that store reports.
    long now = CoroutineUtils.toLong(ServiceLocator7.resolve(this.clockStore));
    PrefsEditor2 editor = ServiceLocator7.getEditor(this.prefsStore);
    editor.putLong(((PrefKeyFactory) ServiceLocator7.getInstance(this.quickConfig)).create("active_now_upsell_cooldown_start_time"), now);
    editor.commit();
  }
}
