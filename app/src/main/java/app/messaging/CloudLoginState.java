/*
 * Holds cloud-based login credentials with account name, email and token strings, and verified and
 * remembered flags.
 */
package app.messaging;

import com.facebook.auth.credentials.CloudBasedLoginCredentials;

public final class CloudLoginState {
  public CloudBasedLoginCredentials credentials;
  public String accountName;
  public String accountEmail;
  public String accountToken;
  public boolean isVerified;
  public boolean isRemembered;
}
