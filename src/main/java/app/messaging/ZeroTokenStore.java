/*
 * A view that ZeroRatingPrefsStore implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.zero.common.ZeroToken;
import com.facebook.zero.common.ZeroTrafficEnforcementConfig;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

/**
 * Most getters come in pairs: one form takes only the session (or nothing at all), and a sibling
 * adds a RegistryKey, as getCampaign and getCampaignFor or getFastHash and getDefaultFastHash do.
 * A caller that holds a RegistryKey picks the keyed form.
 */
public interface ZeroTokenStore {
    /**
     * The boxed Integer return leaves room for null, unlike the primitive int that getRequestTime
     * returns.
     */
    Integer getStoredInteger(RegistryKey registryKey, String s);

    /**
     * This is one of four void methods, and the only one that takes just the session. The other
     * three, storeZeroToken, updateLastTimeChecked and updateCurrentZeroRatingStatus, also take a
     * RegistryKey.
     */
    void clearStoredValues(FbUserSession fbUserSession);

    /**
     * Backup rewrite rules come in two shapes for the same session and key: an ImmutableList here
     * and a String from getBackupRewriteRules.
     */
    ImmutableList getBackupRewriteRuleList(FbUserSession fbUserSession, RegistryKey registryKey);

    String getDefaultBackupRewriteRules(FbUserSession fbUserSession);

    String getBackupRewriteRules(FbUserSession fbUserSession, RegistryKey registryKey);

    String getCampaign(FbUserSession fbUserSession);

    String getCampaignFor(FbUserSession fbUserSession, RegistryKey registryKey);

    String getDefaultCarrierId(FbUserSession fbUserSession);

    String getCarrierId(FbUserSession fbUserSession, RegistryKey registryKey);

    String getDefaultCarrierLogoUrl();

    String getCarrierLogoUrl(RegistryKey registryKey);

    /**
     * Besides the session and key, this takes a third String, as getRegStatusOrDefault,
     * getZeroRatingStatus and getUnregisteredReason do.
     */
    String getCarrierName(FbUserSession fbUserSession, RegistryKey registryKey, String s);

    String getChatdHost(RegistryKey registryKey);

    String getZeroTypeName();

    String getEligibilityHash(FbUserSession fbUserSession);

    String getEligibilityHashChecked(FbUserSession fbUserSession, RegistryKey registryKey);

    ZeroEnabledFeaturesWithExperimentsParams getEnabledFeaturesWithExperiments(FbUserSession fbUserSession, RegistryKey registryKey);

    String getFbnsHost(FbUserSession fbUserSession, RegistryKey registryKey);

    /**
     * The primitive long return has no null, so the interface itself gives no separate value for a
     * time that was never set.
     */
    long getLastTimeChecked(FbUserSession fbUserSession);

    long getLastTimeCheckedFor(FbUserSession fbUserSession, RegistryKey registryKey);

    String getMqttHost(FbUserSession fbUserSession, RegistryKey registryKey);

    ImmutableMap getPoolPricingMap(RegistryKey registryKey);

    String getDefaultProductAlias(FbUserSession fbUserSession);

    String getProductAlias(FbUserSession fbUserSession, RegistryKey registryKey);

    String getRegStatus(FbUserSession fbUserSession, RegistryKey registryKey);

    String getRegStatusOrDefault(FbUserSession fbUserSession, RegistryKey registryKey, String s);

    int getRequestTime(FbUserSession fbUserSession, RegistryKey registryKey);

    /**
     * This takes a RegistryKey but no session, where getRequestTime takes both.
     */
    int getRequestTimeDefault(RegistryKey registryKey);

    /**
     * Unlike getBackupRewriteRuleList, this list form takes only the RegistryKey and no session.
     */
    ImmutableList getRewriteRuleList(RegistryKey registryKey);

    String getDefaultRewriteRules(FbUserSession fbUserSession);

    String getRewriteRules(FbUserSession fbUserSession, RegistryKey registryKey);

    String getDefaultZeroRatingStatus(FbUserSession fbUserSession);

    String getZeroRatingStatus(FbUserSession fbUserSession, RegistryKey registryKey, String s);

    String getDefaultFastHash(FbUserSession fbUserSession);

    String getFastHash(FbUserSession fbUserSession, RegistryKey registryKey);

    String getTokenHash(FbUserSession fbUserSession, RegistryKey registryKey);

    Map getSnapshotMap();

    /**
     * Beyond the session and key, this takes an int n. getDefaultTtl takes only the session.
     */
    long getTtl(FbUserSession fbUserSession, RegistryKey registryKey, int n);

    long getDefaultTtl(FbUserSession fbUserSession);

    String getEnabledUiFeatures(FbUserSession fbUserSession, RegistryKey registryKey);

    /**
     * Unlike the other getDefault methods, which take at most a session, this one also takes a
     * RegistryKey.
     */
    String getDefaultUnregisteredReason(FbUserSession fbUserSession, RegistryKey registryKey);

    String getUnregisteredReason(FbUserSession fbUserSession, RegistryKey registryKey, String s);

    ImmutableList getStatusUpdateContent();

    ImmutableList getStatusUpdateContentFor(RegistryKey registryKey);

    ZeroTrafficEnforcementConfig getTrafficEnforcementConfig(RegistryKey registryKey);

    boolean hasBackupRewriteRules(FbUserSession fbUserSession);

    boolean hasBackupRewriteRulesFor(FbUserSession fbUserSession, RegistryKey registryKey);

    /**
     * This is the only method that takes a ZeroToken, and it pairs the token with both a session
     * and a RegistryKey.
     */
    void storeZeroToken(FbUserSession fbUserSession, ZeroToken zeroToken, RegistryKey registryKey);

    void updateLastTimeChecked(FbUserSession fbUserSession, RegistryKey registryKey);

    void updateCurrentZeroRatingStatus(FbUserSession fbUserSession, RegistryKey registryKey, String s);
}
