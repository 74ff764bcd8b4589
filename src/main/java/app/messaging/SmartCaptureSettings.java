/*
 * Reads capture settings (timeout, label, enabled flag, token list) from a config store that
 * ServiceLocator7 resolves on each call. release and initialize do nothing.
 */
package app.messaging;

public final class SmartCaptureSettings implements CaptureConfig {
    public final ServiceLocator7 store = ProviderFactory2.create(131171);

    @Override
    public void release() {
    }

    @Override
    public long getTimeout() {
        return getStore(this).getLong(CaptureConfigKeys.TIMEOUT);
    }

    @Override
    public boolean setToken(String token) {
        CommaListUtil.commaListContains(getStore(this).getStringWithOptions(Ids.idThird, MobileConfigOptions.DEFAULT), token);
        return false;
    }

    /**
     * Resolves the store again every time, so this object caches no values.
     */
    public static final CachedValue getStore(SmartCaptureSettings settings) {
        return (CachedValue) ServiceLocator7.get(settings.store);
    }

    @Override
    public void initialize() {
    }

    public boolean matchesToken(String token, boolean requireSession) {
        boolean matches = false;
        // Worked case: when the token is in the comma list, requireSession false returns the
        // option-aware boolean for SESSION_GATE and requireSession true returns the plain
        // getBoolean. A token missing from the list always gives false.
        if (CommaListUtil.commaListContains(getStore(this).getStringWithOptions(CaptureConfigKeys.TOKEN_LIST, MobileConfigOptions.DEFAULT), token)) {
            FeatureGate20 gate = getStore(this);
            ExperimentId sessionKey = CaptureConfigKeys.SESSION_GATE;
            if (!requireSession) {
                return gate.getBooleanWithOptions(sessionKey, MobileConfigOptions.DEFAULT);
            }
            matches = gate.getBoolean(sessionKey);
        }
        return matches;
    }

    @Override
    public String getLabel() {
        return getStore(this).getString(Ids.idSecond);
    }

    @Override
    public boolean isEnabled() {
        return getStore(this).getBoolean(CaptureConfigKeys.ENABLED);
    }
}
