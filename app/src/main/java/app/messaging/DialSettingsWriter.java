/*
 * Reports device and network state, such as charging, connectivity, metering, roaming, carrier,
 * Wi-Fi names and addresses, and signal level. It also keeps a snapshot timestamp with
 * completeness and staleness checks, a data saver flag, and per-ToggleListener4 settings that can
 * be read or cleared.
 */
package app.messaging;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import com.google.common.base.Optional;

public interface DialSettingsWriter {

  boolean isCharging();

  boolean isOnline();

  boolean isConnected();

  boolean isMetered();

  boolean isRoaming();

  String getCarrier();

  String getNetworkName();

  String getWifiName();

  String getMacAddress();

  boolean isWifi();

  NetworkInfo getNetworkInfo(Long key, boolean refresh);

  NetworkInfo getActiveNetworkInfo();

  int getSignalLevel();

  String getDisplayName(Context context, boolean shortForm, boolean includeExtras);

  String getLocalIpAddress();

  String getBssid();

  String getSsid();

  WifiInfo getConnectionInfo();

  String getUserAgent(Context context, boolean shortForm, boolean includeExtras);

  boolean isSnapshotComplete();

  long getSnapshotTimestamp();

  /**
   * Updates snapshot timestamp.
   *
   * @param timeMillis time since epoch in milliseconds
   */
  void updateSnapshotTimestamp(long timeMillis);

  boolean isDataSaverActive();

  void setDataSaverActive(boolean isActive);

  /**
   * The result is a Guava Optional, whose get() throws when the value is absent, so callers should
   * test isPresent() first.
   */
  Optional getForcedStrategy();

  boolean isSnapshotStale(long maxAgeMillis);

  /**
   * The boxed Boolean return type allows null, and unboxing a null result straight into a boolean
   * throws a NullPointerException.
   */
  Boolean getSetting(ToggleListener4 setting);

  void clearSetting(ToggleListener4 setting);
}
