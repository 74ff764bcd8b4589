/*
 * Holds device-based login credentials with device id, name and token strings, and verified and
 * remembered flags.
 */
package app.messaging;

import com.facebook.auth.credentials.DeviceBasedLoginCredentials;

public final class DeviceLoginState {
  public DeviceBasedLoginCredentials credentials;
  public String deviceId;
  public String deviceName;
  public String deviceToken;
  public boolean isVerified;
  public boolean isRemembered;
}
