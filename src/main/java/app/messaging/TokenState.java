/*
 * Holds a ConnectionHolder with access token, refresh token and token type strings.
 */
package app.messaging;

public final class TokenState {
  public ConnectionHolder tokenInfo;
  public String accessToken;
  public String refreshToken;
  public String tokenType;
}
