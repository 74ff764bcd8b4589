/*
 * Persists zero-rating token data in shared preferences, under one key subtree per session and
 * token type, and reads it back through typed getters. storeZeroToken serializes the token's
 * structured fields and writes every field in a single commit. The getters each read one key,
 * deserializing lists and maps, and fall back to an empty string or a default the caller passes.
 * Methods with Default in their name, or without a type argument, use the current type from
 * getZeroType, and several resolve the current session themselves instead of taking one. Parsed
 * rewrite rules are memoized in a bounded map, and each type keeps a short history of recent token
 * hashes.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.zero.common.ZeroToken;
import com.facebook.zero.common.ZeroTrafficEnforcementConfig;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public final class ZeroRatingPrefsStore implements ZeroTokenStore
{
    /**
     * Maps a serialized rewrite-rule string to its parsed list. parseRewriteRules fills it, up to
     * 20 entries, and nothing in this class removes entries.
     */
    public final Map deserializedRulesCache;
    public final Provider4 clockProvider;
    public final Provider4 errorReporterProvider;
    public final Provider4 featureFlagProvider;
    /**
     * Per token type, the last five token hashes that storeZeroToken recorded (only while its
     * config flag is on), oldest first. getStoredInteger asks it for the position of a hash.
     */
    public final TokenHashHistory recentTokenHashes;
    public final Provider4 prefsProvider;
    public final Map tokenCache;
    
    public ZeroRatingPrefsStore() {
        this.prefsProvider = new ServiceLocator7(98331, null);
        this.clockProvider = new ServiceLocator7(197313, null);
        this.errorReporterProvider = new ServiceLocator7(66177, null);
        this.tokenCache = new HashMap();
        this.deserializedRulesCache = new HashMap();
        this.recentTokenHashes = new TokenHashHistory();
        this.featureFlagProvider = new ServiceLocator7(114945, null);
    }
    
    /**
     * Resolves the root key under which every value of this store lives for a session and type.
     * DIALTONE uses its own root, and all other types share the general root. Both resolve to the
     * "clearable/" subtree, and every getter and setter extends this key with a field name.
     */
    public static PrefKey getUserPrefs(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        UserPrefsResolver userPrefsResolver;
        Object rootKey;
        if (registryKey == RegistryKey.DIALTONE) {
            final DialtonePrefKeys dialtonePrefKeys = new DialtonePrefKeys();
            NullChecks.requireNonNullParameter(fbUserSession, 0);
            userPrefsResolver = (UserPrefsResolver)dialtonePrefKeys.component.resolver.get();
            rootKey = DialtonePrefKeys.rootKey.getValue();
        }
        else {
            final PrefKeys prefKeys = new PrefKeys();
            NullChecks.requireNonNullParameter(fbUserSession, 0);
            userPrefsResolver = (UserPrefsResolver)prefKeys.component.resolver.get();
            rootKey = PrefKeys.rootKey.getValue();
            NullChecks.requireNonNull(rootKey);
        }
        // Because every non-DIALTONE type resolves to the same root here, those types read and
        // write the same keys.
        return userPrefsResolver.resolve(fbUserSession, (PrefKey)rootKey, "clearable/", true);
    }
    
    /**
     * Maps the name string returned by the service locator to a token type. Every default getter
     * goes through this call, so the current type is looked up afresh each time.
     */
    public static RegistryKey getZeroType() {
        return ZeroTokenTypes.fromName((String)ServiceLocator5.getInstance(132014));
    }
    
    /**
     * Turns a serialized rule string into a list. A string parsed before returns a copy of its
     * cached list, while a first parse returns the deserialized list itself. On an IOException it
     * logs and returns an empty list without caching, so a failing string is deserialized again on
     * every call.
     */
    private ImmutableList parseRewriteRules(final String rules) {
        final Map deserializedRulesCache = this.deserializedRulesCache;
        if (deserializedRulesCache.containsKey(rules)) {
            return ImmutableList.copyOf((Collection)deserializedRulesCache.get(rules));
        }
        final ImmutableList list;
        try {
            // the deserializer does not declare IOException although it may throw it
            if (false) {
                throw (IOException)null;
            }
            list = RewriteRulesSerializer.deserialize(rules).rules;
        }
        catch (IOException ex) {
            Logger4.errorFormatted(ZeroRatingPrefsStore.class, "Error deserializing backup rewrite rules: %s", ex, CollectionFactory.arrayOf(ex));
            return ImmutableList.of();
        }
        // The cache holds at most 20 strings. A 21st distinct string is still parsed and returned
        // but not stored, and a warning is logged on every such call.
        if (deserializedRulesCache.size() < 20) {
            deserializedRulesCache.put(rules, list);
        }
        else {
            Logger4.warn(ZeroRatingPrefsStore.class, "Too many cached deserialized rewrite rules.");
        }
        return list;
    }
    
    /**
     * Reads the named child of the given root key, with an empty string when it is absent.
     */
    public static String getPrefString(final CacheEntryKey cacheEntryKey, final FbSharedPreferences fbSharedPreferences, final String s) {
        return fbSharedPreferences.getString((PrefKey)cacheEntryKey.extend(s), "");
    }
    
    @Override
    public Integer getStoredInteger(final RegistryKey registryKey, final String s) {
        // The result is whatever TokenHashHistory.indexOf reports for this hash in the type's
        // recent-hash list.
        return this.recentTokenHashes.indexOf(registryKey, s);
    }
    
    @Override
    public void clearStoredValues(final FbUserSession fbUserSession) {
        // One editor gathers the prefix clears for every token type, and they are committed
        // together.
        final PrefsEditor2 fbPrefsEditor = TraceUtils.editPreferences(this.prefsProvider);
        // Non-DIALTONE types share a prefix, so that prefix is cleared once per such type, and
        // only the first clear has any effect.
        for (final RegistryKey zeroType : RegistryKey.values()) {
            fbPrefsEditor.clearPrefix(getUserPrefs(fbUserSession, zeroType));
        }
        fbPrefsEditor.commitImmediately();
    }
    
    @Override
    public ImmutableList getBackupRewriteRuleList(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        // Parsing goes through the shared cache. A missing pref arrives as the empty string and is
        // deserialized like any other input.
        return this.parseRewriteRules(this.getBackupRewriteRules(fbUserSession, registryKey));
    }
    
    @Override
    public String getDefaultBackupRewriteRules(final FbUserSession fbUserSession) {
        return this.getBackupRewriteRules(fbUserSession, getZeroType());
    }
    
    @Override
    public String getBackupRewriteRules(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("backup_rewrite_rules"), "");
    }
    
    @Override
    public String getCampaign(final FbUserSession fbUserSession) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, getZeroType()).extend("campaign"), "");
    }
    
    @Override
    public String getCampaignFor(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        final FbSharedPreferences preferences = CoroutineUtils.getPreferences(this.prefsProvider);
        return getPrefString(getUserPrefs(fbUserSession, registryKey), preferences, "campaign");
    }
    
    @Override
    public String getDefaultCarrierId(final FbUserSession fbUserSession) {
        return this.getCarrierId(fbUserSession, getZeroType());
    }
    
    @Override
    public String getCarrierId(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("carrier_id"), "");
    }
    
    @Override
    public String getDefaultCarrierLogoUrl() {
        return this.getCarrierLogoUrl(getZeroType());
    }
    
    @Override
    public String getCarrierLogoUrl(final RegistryKey registryKey) {
        // The key is resolved for the current session, not for one the caller passes; getChatdHost
        // and the pool pricing, status content and enforcement config getters do the same.
        final FbUserSession session = AppContext2.getSession();
        final FbSharedPreferences preferences = CoroutineUtils.getPreferences(this.prefsProvider);
        return getPrefString(getUserPrefs(session, registryKey), preferences, "carrier_logo_url");
    }
    
    @Override
    public String getCarrierName(final FbUserSession fbUserSession, final RegistryKey registryKey, final String s) {
        // Unlike most getters, this one returns the caller's default s when the key is missing.
        return CoroutineUtils.getPreferences(this.prefsProvider).getString(CoroutineUtils.childKey(getUserPrefs(fbUserSession, registryKey), "carrier_name"), s);
    }
    
    @Override
    public String getChatdHost(final RegistryKey registryKey) {
        final FbUserSession session = AppContext2.getSession();
        final FbSharedPreferences preferences = CoroutineUtils.getPreferences(this.prefsProvider);
        return getPrefString(getUserPrefs(session, registryKey), preferences, "chatd_host");
    }
    
    @Override
    public String getZeroTypeName() {
        // Same lookup as getZeroType, returning the type's enum name.
        return ZeroTokenTypes.fromName((String)ServiceLocator5.getInstance(132014)).name();
    }
    
    @Override
    public String getEligibilityHash(final FbUserSession fbUserSession) {
        final FbSharedPreferences preferences = (FbSharedPreferences)this.prefsProvider.get();
        final PrefKey key = (PrefKey)getUserPrefs(fbUserSession, getZeroType()).extend("eligibility_hash");
        // This reads through the single-argument PrefsReader.getString, so the result for a
        // missing key comes from that reader, not from an explicit default here.
        return ((PrefsReader)preferences).getString(key);
    }
    
    @Override
    public String getEligibilityHashChecked(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        // When the feature-flag holder reports disabled, a fixed hash string is returned without
        // touching preferences, whatever the session or type.
        if (!((SettingsHolder2)this.featureFlagProvider.get()).isEnabled()) {
            return "664c0faaac849cb891d0a261fbb72a12";
        }
        final FbSharedPreferences preferences = (FbSharedPreferences)this.prefsProvider.get();
        final PrefKey key = (PrefKey)getUserPrefs(fbUserSession, registryKey).extend("eligibility_hash");
        return ((PrefsReader)preferences).getString(key);
    }
    
    @Override
    public ZeroEnabledFeaturesWithExperimentsParams getEnabledFeaturesWithExperiments(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        // A missing entry is deserialized from the empty string.
        return FeaturesWithExperimentsSerializer.deserialize(((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("enabled_features_with_experiments"), ""));
    }
    
    @Override
    public String getFbnsHost(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        final FbSharedPreferences preferences = CoroutineUtils.getPreferences(this.prefsProvider);
        return getPrefString(getUserPrefs(fbUserSession, registryKey), preferences, "fbns_host");
    }
    
    @Override
    public long getLastTimeChecked(final FbUserSession fbUserSession) {
        return this.getLastTimeCheckedFor(fbUserSession, getZeroType());
    }
    
    @Override
    public long getLastTimeCheckedFor(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        // Returns 0 until updateLastTimeChecked has stored a timestamp for this session and type.
        return ((FbSharedPreferences)this.prefsProvider.get()).getLong((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("last_time_checked"), 0L);
    }
    
    @Override
    public String getMqttHost(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        final FbSharedPreferences preferences = CoroutineUtils.getPreferences(this.prefsProvider);
        return getPrefString(getUserPrefs(fbUserSession, registryKey), preferences, "mqtt_host");
    }
    
    @Override
    public ImmutableMap getPoolPricingMap(final RegistryKey registryKey) {
        // Starts as the empty map, which is kept when the stored string is null or empty.
        ImmutableMap copyOf = ImmutableMap.of();
        try {
            final FbUserSession session = AppContext2.getSession();
            final FbSharedPreferences preferences = CoroutineUtils.getPreferences(this.prefsProvider);
            final String prefString = getPrefString(getUserPrefs(session, registryKey), preferences, "pool_pricing_map");
            if (!StringChecks.isNullOrEmpty(prefString)) {
                copyOf = ImmutableMap.copyOf(PoolPricingSerializer.deserialize(prefString));
            }
            return copyOf;
        }
        catch (IOException ex) {
            // A deserialization failure is logged and also yields the empty map, so callers never
            // see the exception.
            Logger4.errorFormatted(ZeroRatingPrefsStore.class, "Error deserializing pool pricing: %s", ex, CollectionFactory.arrayOf(ex));
            return copyOf;
        }
    }
    
    @Override
    public String getDefaultProductAlias(final FbUserSession fbUserSession) {
        return this.getProductAlias(fbUserSession, getZeroType());
    }
    
    @Override
    public String getProductAlias(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("product_alias"), "");
    }
    
    @Override
    public String getRegStatus(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        return this.getRegStatusOrDefault(fbUserSession, registryKey, "");
    }
    
    @Override
    public String getRegStatusOrDefault(final FbUserSession fbUserSession, final RegistryKey registryKey, final String s) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("reg_status"), s);
    }
    
    @Override
    public int getRequestTime(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        // Reads the int that storeZeroToken writes from the token's requestTime.
        return CoroutineUtils.getIntPref(CoroutineUtils.getPreferences(this.prefsProvider), CoroutineUtils.childKey(getUserPrefs(fbUserSession, registryKey), "request_time"));
    }
    
    @Override
    public int getRequestTimeDefault(final RegistryKey registryKey) {
        return this.getRequestTime(AppContext2.getSession(), registryKey);
    }
    
    @Override
    public ImmutableList getRewriteRuleList(final RegistryKey registryKey) {
        // The session is derived from the current viewer context rather than from SessionHolder2,
        // and the parsed list goes through the same cache as the backup rules.
        return this.parseRewriteRules(this.getRewriteRules(EventLogger3.getSession(TraceUtils.currentViewerContext()), registryKey));
    }
    
    @Override
    public String getDefaultRewriteRules(final FbUserSession fbUserSession) {
        return this.getRewriteRules(fbUserSession, getZeroType());
    }
    
    @Override
    public String getRewriteRules(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("rewrite_rules"), "");
    }
    
    @Override
    public String getDefaultZeroRatingStatus(final FbUserSession fbUserSession) {
        return this.getZeroRatingStatus(fbUserSession, getZeroType(), "");
    }
    
    @Override
    public String getZeroRatingStatus(final FbUserSession fbUserSession, final RegistryKey registryKey, final String s) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("current_zero_rating_status"), s);
    }
    
    @Override
    public String getDefaultFastHash(final FbUserSession fbUserSession) {
        return this.getFastHash(fbUserSession, getZeroType());
    }
    
    @Override
    public String getFastHash(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("fast_hash"), "");
    }
    
    @Override
    public String getTokenHash(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("token_hash"), "");
    }
    
    @Override
    public Map getSnapshotMap() {
        return new ZeroTokenSnapshotMap(getZeroType(), this);
    }
    
    @Override
    public long getTtl(final FbUserSession fbUserSession, final RegistryKey registryKey, final int n) {
        // The value is stored as an int and widened to long, and the caller-given n is used when
        // it is absent.
        return ((FbSharedPreferences)this.prefsProvider.get()).getInt((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("ttl"), n);
    }
    
    @Override
    public long getDefaultTtl(final FbUserSession fbUserSession) {
        // With nothing stored, the default TTL is 3600.
        return this.getTtl(fbUserSession, getZeroType(), 3600);
    }
    
    @Override
    public String getEnabledUiFeatures(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("enabled_ui_features"), "");
    }
    
    @Override
    public String getDefaultUnregisteredReason(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        return this.getUnregisteredReason(fbUserSession, registryKey, "");
    }
    
    @Override
    public String getUnregisteredReason(final FbUserSession fbUserSession, final RegistryKey registryKey, final String s) {
        return ((FbSharedPreferences)this.prefsProvider.get()).getString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("unregistered_reason"), s);
    }
    
    @Override
    public ImmutableList getStatusUpdateContent() {
        return this.getStatusUpdateContentFor(getZeroType());
    }
    
    @Override
    public ImmutableList getStatusUpdateContentFor(final RegistryKey registryKey) {
        final FbUserSession session = AppContext2.getSession();
        final FbSharedPreferences preferences = CoroutineUtils.getPreferences(this.prefsProvider);
        // A missing pref is passed to the deserializer as the empty string, and the same holds for
        // the enforcement config.
        return StatusUpdateContentSerializer.deserialize(getPrefString(getUserPrefs(session, registryKey), preferences, "zero_status_update_content"));
    }
    
    @Override
    public ZeroTrafficEnforcementConfig getTrafficEnforcementConfig(final RegistryKey registryKey) {
        final FbUserSession session = AppContext2.getSession();
        final FbSharedPreferences preferences = CoroutineUtils.getPreferences(this.prefsProvider);
        return TrafficEnforcementConfigSerializer.deserialize(getPrefString(getUserPrefs(session, registryKey), preferences, "zero_traffic_enforcement_config"));
    }
    
    @Override
    public boolean hasBackupRewriteRules(final FbUserSession fbUserSession) {
        return this.hasBackupRewriteRulesFor(fbUserSession, getZeroType());
    }
    
    @Override
    public boolean hasBackupRewriteRulesFor(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        // This tests only whether the key exists. storeZeroToken writes it only for a non-empty
        // backup list, and may write an empty string if that serialization fails.
        return ((FbSharedPreferences)this.prefsProvider.get()).contains((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("backup_rewrite_rules"));
    }
    
    @Override
    public void storeZeroToken(final FbUserSession fbUserSession, final ZeroToken zeroToken, final RegistryKey registryKey) {
        String backupRewriteRules = "";
        String enabledUiFeatures = "";
        String enabledFeaturesWithExperiments = "";
        String rewriteRules = "";
        String poolPricingMap = "";
        String trafficEnforcementConfig = "";
        String rewriteRulesHash = "";
        String statusUpdateContent = "";
        try {
            // An IOException stops the remaining steps, so every string from the failing one
            // onward stays empty. For example, a failure at the pool pricing map keeps the UI
            // features, features-with-experiments and rewrite rules, but stores empty pool
            // pricing, enforcement config and status content.
            enabledUiFeatures = EnabledUiFeaturesSerializer.serialize(ImmutableList.copyOf((Iterable)zeroToken.enabledUiFeatures));
            enabledFeaturesWithExperiments = FeaturesWithExperimentsSerializer.serialize(zeroToken.enabledFeaturesWithExperiments);
            rewriteRules = RewriteRulesSerializer.serialize(zeroToken.rewriteRules);
            poolPricingMap = PoolPricingSerializer.serialize(zeroToken.poolPricingMap);
            trafficEnforcementConfig = TrafficEnforcementConfigSerializer.serialize(zeroToken.trafficEnforcementConfig);
            // The hash is computed from the serialized rules string, so it describes exactly what
            // gets stored under rewrite_rules.
            rewriteRulesHash = RulesHasher.hash(rewriteRules);
            statusUpdateContent = StatusUpdateContentSerializer.serialize(zeroToken.statusUpdateContent);
        }
        catch (IOException ex) {
            // a failure at any step leaves the rules hash empty
            rewriteRulesHash = "";
            Logger4.error(ZeroRatingPrefsStore.class, "Error serializing enabled ui features, rewrite rules, and pool pricing map, and zero traffic enforcement config.", ex);
            ((ZeroErrorReporter)this.errorReporterProvider.get()).report("token_serialize", ex);
        }
        // The history is updated whenever the config flag is on, whether or not serialization
        // succeeded.
        if (((MobileConfigUnsafeContext)MobileConfigProvider.getConfig()).getBoolean(36318393779565664L)) {
            final TokenHashHistory tokenHashHistory = this.recentTokenHashes;
            final String tokenHash = zeroToken.tokenHash;
            // Locking the history object keeps concurrent stores from interleaving get-or-create
            // and trim on the same list.
            synchronized (tokenHashHistory) {
                final AbstractMap hashesByType = tokenHashHistory.hashesByType;
                LinkedList linkedList = (LinkedList)hashesByType.get(registryKey);
                if (linkedList == null) {
                    linkedList = CoroutineUtils.newLinkedList();
                    hashesByType.put(registryKey, linkedList);
                }
                // Keeps at most five hashes per type. With [h1..h5] present, storing h6 drops h1
                // and gives [h2..h6], and a repeated hash is appended again like any other.
                if (linkedList.size() == 5) {
                    linkedList.removeFirst();
                }
                linkedList.addLast(tokenHash);
            }
        }
        final PrefsEditor2 fbPrefsEditor = ((FbSharedPreferences)this.prefsProvider.get()).edit();
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("campaign"), zeroToken.campaign);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("current_zero_rating_status"), zeroToken.zeroRatingStatus);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("reg_status"), zeroToken.registrationStatus);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("carrier_name"), zeroToken.carrierName);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("carrier_id"), zeroToken.carrierId);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("carrier_logo_url"), zeroToken.carrierLogoUrl);
        fbPrefsEditor.putInt((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("ttl"), zeroToken.ttl);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("enabled_ui_features"), enabledUiFeatures);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("enabled_features_with_experiments"), enabledFeaturesWithExperiments);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("rewrite_rules"), rewriteRules);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("rewrite_rules_hash"), rewriteRulesHash);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("unregistered_reason"), zeroToken.unregisteredReason);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("token_hash"), zeroToken.tokenHash);
        fbPrefsEditor.putInt((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("request_time"), zeroToken.requestTime);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("fast_hash"), zeroToken.fastHash);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("pool_pricing_map"), poolPricingMap);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("mqtt_host"), zeroToken.mqttHost);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("fbns_host"), zeroToken.fbnsHost);
        // chatdHost is the only field here replaced by an empty string when it is null.
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("chatd_host"), zeroToken.chatdHost == null ? "" : zeroToken.chatdHost);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("product_alias"), zeroToken.productAlias);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("eligibility_hash"), zeroToken.eligibilityHash);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("zero_traffic_enforcement_config"), trafficEnforcementConfig);
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("zero_status_update_content"), statusUpdateContent);
        final ImmutableList list = zeroToken.backupRewriteRules;
        // An empty backup list skips the write, so backup rules stored by an earlier token stay in
        // place and are still returned by the backup getters.
        if (!list.isEmpty()) {
            try {
                backupRewriteRules = RewriteRulesSerializer.serialize(list);
            }
            catch (IOException ex) {
                Logger4.error(ZeroRatingPrefsStore.class, "Error serializing backup rewrite rules.", ex);
                ((ZeroErrorReporter)this.errorReporterProvider.get()).report("backup_rewrite_rules_serialize", ex);
            }
            // When serialization fails, the key is still written, holding the empty string.
            fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("backup_rewrite_rules"), backupRewriteRules);
        }
        // This method commits with commitImmediately, while the single-field updates below use
        // commit.
        fbPrefsEditor.commitImmediately();
    }
    
    @Override
    public void updateLastTimeChecked(final FbUserSession fbUserSession, final RegistryKey registryKey) {
        // The timestamp comes from the clock provider, in whatever unit Clock3.now returns, and
        // getLastTimeCheckedFor reads it back.
        final long now = ((Clock3)this.clockProvider.get()).now();
        final PrefsEditor2 fbPrefsEditor = ((FbSharedPreferences)this.prefsProvider.get()).edit();
        fbPrefsEditor.putLong((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("last_time_checked"), now);
        fbPrefsEditor.commit();
    }
    
    @Override
    public void updateCurrentZeroRatingStatus(final FbUserSession fbUserSession, final RegistryKey registryKey, final String s) {
        final PrefsEditor2 fbPrefsEditor = ((FbSharedPreferences)this.prefsProvider.get()).edit();
        // Overwrites only the status, leaving every other stored token field untouched.
        fbPrefsEditor.putString((PrefKey)getUserPrefs(fbUserSession, registryKey).extend("current_zero_rating_status"), s);
        fbPrefsEditor.commit();
    }
}
