/*
 * Holds a notification setting and a flag; both constructors leave them null and false.
 */
package app.messaging;

import com.facebook.messaging.model.threads.NotificationSetting;

public final class PendingSettingUpdate {
  public NotificationSetting setting;
  public boolean flag;

  public PendingSettingUpdate() {}

  public PendingSettingUpdate(int unused) {}
}
