/*
 * Builds a string-to-string map of registration parameters once, at construction, reading each
 * value from the given token provider and its user session. Some entries use the passed current
 * token type and others the provider's active token type. Numeric and boolean values are turned
 * into strings, so every value is stored as text.
 */
package app.messaging;

import java.util.HashMap;

public final class RegistrationParamMap extends HashMap<String, String> {
  public final ZeroTokenType currentToken;

  public final ZeroTokenProvider tokenProvider;

  public RegistrationParamMap(final ZeroTokenType currentToken, final ZeroTokenProvider tokenProvider) {
    this.currentToken = currentToken;
    this.tokenProvider = tokenProvider;
    this.put(StringTable12.lookupString(321), ZeroTokenProvider.getActiveTokenType().name());
    this.put("campaign_id", tokenProvider.getCampaignId(tokenProvider.userSession));
    this.put(
        StringTable11.getString(2804), tokenProvider.tokenStore.tokenData.identifier);
    this.put("reg_status", tokenProvider.getRegistrationStatus(tokenProvider.userSession, this.currentToken));
    this.put("carrier_name", tokenProvider.getCarrierName(tokenProvider.userSession, this.currentToken, ""));
    // Carrier id and fast token hash use the active token type rather than currentToken, so they
    // can describe a different token than the other entries.
    this.put("carrier_id", tokenProvider.getCarrierId(tokenProvider.userSession, ZeroTokenProvider.getActiveTokenType()));
    this.put("token_hash", tokenProvider.getTokenHash(tokenProvider.userSession, this.currentToken));
    this.put("fast_token_hash", tokenProvider.getFastTokenHash(tokenProvider.userSession, ZeroTokenProvider.getActiveTokenType()));
    this.put(
        StringTable11.getString(2802),
        tokenProvider.getTokenAttribute(tokenProvider.userSession, this.currentToken));
    // Both rollout entries call getTokenState separately; the flag becomes "true" or "false", and
    // a rate of 0.25 becomes "0.25".
    this.put(
        StringTable11.getString(1867),
        Boolean.toString(
            ZeroTokenProvider.getTokenState(ZeroTokenProvider.getActiveTokenType(), tokenProvider)
                .rolloutConfig.mTorqueEnabled));
    this.put(
        "pass_rate",
        Double.toString(
            ZeroTokenProvider.getTokenState(ZeroTokenProvider.getActiveTokenType(), tokenProvider)
                .rolloutConfig.mPassRate));
    // This key is always stored with an empty string value.
    this.put(StringTable11.getString(2684), "");
  }
}
