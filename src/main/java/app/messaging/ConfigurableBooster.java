/*
 * A booster of type 1 that hands creation to its config's strategy and identity, and records a
 * failure reason when creation fails or the config is disabled.
 */
package app.messaging;

import android.content.Context;

import org.json.JSONObject;

public final class ConfigurableBooster extends BoosterBase {
    public final BoosterConfig config;

    public ConfigurableBooster(BoosterConfig config) {
        this.config = config;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public BoosterResult createBooster(BoosterParams params, int pageOffset) {
        // Null params or a disabled config skip the strategy and return the shared null result
        // without setting a failure reason.
        if (params != null) {
            BoosterConfig config = this.config;
            if (config.enabled) {
                BoosterResult result = config.strategy.createBooster(config.identity, params);
                if (result != null) {
                    return result;
                }
                // Only a null result from an enabled strategy reaches this point; the reason
                // combines the fixed prefix with the strategy's error code.
                super.failureReason = StringUtils2.concatStringInt(
                        "failed_to_create_booster_",
                        config.strategy.getErrorCode());
            }
        }
        return BoosterConfig.sNullResult;
    }

    @Override
    public BoosterParams parseParams(JSONObject json, int offset) {
        // optInt yields 0 for missing keys, and the offset argument is never read.
        int timeout = json.optInt("timeout");
        int frequency = json.optInt("frequency");
        BoosterParams params = new BoosterParams();
        params.frequency = frequency;
        params.timeout = timeout;
        return params;
    }

    @Override
    public void init(Context context) {
        BoosterConfig.init(context, config);
        if (!config.enabled) {
            super.failureReason = BoosterConfig.FALLBACK.sNullResult;
        }
    }
}
