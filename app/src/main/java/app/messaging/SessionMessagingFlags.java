/*
 * Answers the MfaConfig queries: most booleans, the strings and the long come from mobile config
 * keys, while isExperimentA, isExperimentB and getIntValue are fixed. Reads mix two sources,
 * ConfigContext and ExperimentConfig, each fetched per call from MobileConfigProvider, so a key
 * only means something against the source its method uses. Booleans go through
 * CoroutineUtils.readBoolean and strings through RuntimeHelpers.readString; isExperimentE alone
 * calls B1c with MobileConfigOptions.DEFAULT on the unsafe context. NoOpMessagingFlags implements
 * the same interface with constant false, empty or zero values.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionMessagingFlags implements MfaConfig {
    public FbUserSession session;

    @Override
    public boolean isAudioEnabled() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36319291428387408L);
    }

    @Override
    public boolean isDarkMode() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36319291429108310L);
    }

    /**
     * Fixed true with no lookup, whereas NoOpMessagingFlags returns false here, so the chosen
     * implementation alone decides this value.
     */
    @Override
    public boolean isExperimentA() {
        return true;
    }

    /**
     * Also fixed true, with the same contrast against the no-op implementation.
     */
    @Override
    public boolean isExperimentB() {
        return true;
    }

    @Override
    public boolean isExperimentC() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36319291427732041L);
    }

    @Override
    public boolean isExperimentD() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36319291429370457L);
    }

    @Override
    public boolean isExperimentE() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        MobileConfigOptions options = MobileConfigOptions.DEFAULT;
        // The ConfigContext is cast to MobileConfigUnsafeContext so that B1c can be called with
        // the options; the cast throws ClassCastException if the provider returns another
        // implementation.
        return ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config)
                .B1c(options, 36319291427404359L);
    }

    @Override
    public boolean isExperimentF() {
        // Unlike its neighbours, this reads ExperimentConfig rather than ConfigContext.
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72339893648691453L);
    }

    @Override
    public boolean isExperimentG() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36319291428518482L);
    }

    @Override
    public boolean isExperimentH() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36319291427600968L);
    }

    @Override
    public boolean isExperimentI() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 2342162300642343508L);
    }

    @Override
    public boolean isExperimentJ() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36319291428584019L);
    }

    @Override
    public boolean isExperimentK() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36319291429042773L);
    }

    @Override
    public String getStringA() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return RuntimeHelpers.readString(config, 36882241381074323L);
    }

    @Override
    public int getIntValue() {
        // Constant 12 with no config read; the no-op implementation reports 0.
        int result = 12;
        return result;
    }

    @Override
    public String getStringB() {
        // getStringB, getLongValue and getStringC read from ExperimentConfig, while getStringA,
        // getStringD and getStringE use ConfigContext.
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return RuntimeHelpers.readString(config, 72902843602239669L);
    }

    @Override
    public long getLongValue() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readLong(config, 72621368625463967L);
    }

    @Override
    public String getStringC() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return RuntimeHelpers.readString(config, 72902843602305206L);
    }

    @Override
    public String getStringD() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return RuntimeHelpers.readString(config, 36882241380877714L);
    }

    @Override
    public String getStringE() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return RuntimeHelpers.readString(config, 36882241381205396L);
    }

    @Override
    public boolean isReady() {
        ConfigContext config = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.readBoolean(config, 36319291428321871L);
    }
}
