/*
 * Records a feature's eligibility state as a JSON string through EligibilityLogger.save, but only
 * while a mobile-config flag is on. The storage key is built from the feature's enum name, with an
 * extra suffix for contextual-unpause results. The record holds the enabled flag and the current
 * time, plus optional fields for the unpause result and link-steal eligibility. The class also
 * holds a volatile singleton slot, a shared lock, a one-day TTL in milliseconds (86,400,000), a
 * process string and a concurrent key set.
 */
package app.messaging;

import com.lanvedor.accountlinking.ipc.api.models.ContextualUnpauseResult;
import com.lanvedor.accountlinking.ipc.api.models.IpcFeature;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureEligibilityCache {
    public static volatile FeatureEligibilityCache instance;
    public static final CacheLock lock = new CacheLock(0);
    public static final long ttlMillis = TimeUnit.DAYS.toMillis(1L);
    public static volatile String linkStealProcess = CommonUtils.initialString();
    public final java.util.Set pendingKeys;

    public FeatureEligibilityCache() {
        ConcurrentHashMap.KeySetView newKeySet = ConcurrentHashMap.newKeySet();
        Checks.notNullValue(newKeySet);
        this.pendingKeys = newKeySet;
    }

    public static final void cacheEligibility(TitleProvider titleProvider, ContextualUnpauseResult contextualUnpauseResult,
            IpcFeature ipcFeature, Boolean bool, boolean z, boolean z2) throws JSONException {
        int notEnabledOrdinal = ArgChecks.checkArgs(titleProvider, ipcFeature) ? 1 : 0;
        // When the flag is off, nothing is written and no JSON is built.
        if (MobileConfigProvider.get().isMobileConfigEnabled(SnowflakeIdHolder.first)) {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: a feature constant named FOO with z2 true gives
            // "wa_feature_eligibility_cache_FOO_contextual_unpause". With z2 false the suffix is
            // empty.
            String key = Strings.concat("wa_feature_eligibility_cache_", ipcFeature.name(),
                    z2 ? "_contextual_unpause" : "");
            JSONObject newJsonObject = CommonUtils.newJsonObject();
            String resultName = "enabled";
            JSONObject put = newJsonObject.put("enabled", z).put(StringPool.get(108), currentTimeMillis);
            if (contextualUnpauseResult != null) {
                ResultOrdinals ordinals = ResultOrdinals.$redex_init_class;
                // Ordinal 0 keeps "enabled", an ordinal equal to notEnabledOrdinal gives
                // "not_enabled" and ordinal 2 gives "fallback". Any other ordinal throws. The
                // field is written only when a result is given.
                int ordinal = contextualUnpauseResult.ordinal();
                if (ordinal != 0) {
                    if (ordinal != notEnabledOrdinal) {
                        if (ordinal != 2) {
                            throw StdHelpers.noWhenBranch();
                        }
                        resultName = "fallback";
                    } else {
                        resultName = "not_enabled";
                    }
                }
                put.put("contextual_unpause_result", resultName);
            }
            // A null bool leaves out both link-steal fields. When present, linkStealProcess is
            // read at call time from its volatile static.
            if (bool != null) {
                put.put("contextual_link_steal_eligible", bool.booleanValue());
                put.put("link_steal_process", linkStealProcess);
            }
            EligibilityLogger.save(titleProvider, key, StdHelpers.stringOf(put));
        }
    }
}
