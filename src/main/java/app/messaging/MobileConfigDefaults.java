/*
 * Supplies configuration values keyed by integer codes: attempt limits, timeouts, an encoding
 * profile and boolean feature flags. The base behaviour returns fixed defaults. When the instance
 * is a ConfigOverride subclass, getEncodingProfile and isEnabledForFlag instead read MobileConfig
 * values, the transport state and the config source. Unlisted codes give 0 for numbers and false
 * for flags; the exception is flag 10028, which is true without an override.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public class MobileConfigDefaults extends MobileConfigBase implements ProviderInfo2 {
    @Deprecated
    public MobileConfigDefaults() {
        super();
        // This constructor assigns a fresh ConfigSource. The int constructor below does not assign
        // config at all.
        this.config = new ConfigSource(0);
    }

    @Override // X.ProviderInfo2
    public Metrics getMetrics() {
        return ProviderInfo2.DEFAULT;
    }

    @Override // X.ProviderInfo2
    public int getMaxAttempts(int i) {
        // 1004 gives 10, 1007 gives 4000, 1008 gives 2000, 1012 gives 10000, and every other code
        // gives 0.
        if (i == 1004) {
            return 10;
        }
        switch (i) {
            case 1007:
                return 4000;
            case 1008:
                return 2000;
            case 1012:
                return 10000;
            default:
                return 0;
        }
    }

    @Override // X.ProviderInfo2
    public long getTimeoutMs(int i) {
        long j = -1;
        // Traced through the nested switch: 10000 gives 10000 and 10001 gives 200. 10002, 10003
        // and 10017 give -1, and 10016 gives 20. Every other code, including 10010, gives 0.
        switch (i) {
            case 10000:
                return 10000;
            case 10001:
                return 200;
            case 10002:
            case 10003:
                break;
            default:
                if (10010 != i) {
                    switch (i) {
                        case 10016:
                            j = 20;
                            return j;
                        case 10017:
                            return j;
                        default:
                            break;
                    }
                }
                return 0;
        }
        return j;
    }

    @Override // X.ProviderInfo2
    public String getEncodingProfile() {
        // Only ConfigOverride instances read the MobileConfig string and look up its
        // encodingProfile entry. A missing entry yields high.
        if (this instanceof ConfigOverride) {
            ConfigHolder configHolder = (ConfigHolder) ((ConfigOverride) this).configHolderProvider.get();
            ConfigValue value = ConfigValues.find(ConfigHolder.getValue(configHolder.mobileConfig.getString(36873677215760601L), null, configHolder), "encodingProfile");
            return value != null ? value.toString() : "high";
        }
        return MediaStrings.get(450);
    }

    @Override // X.ProviderInfo2
    public boolean isEnabledForFlag(int i) {
        if (this instanceof ConfigOverride) {
            ConfigOverride configOverride = (ConfigOverride) this;
            // Initialisation runs before the accessor and reader are fetched, on every call
            // through the override path.
            AppStateIntern.ensureInitialized();
            MobileConfigAccessor accessor = MobileConfigProvider.getAccessor();
            MobileConfigReader reader = MobileConfigProvider.getReader();
            long configKey;
            // Cases that break out of this switch only set configKey. Their answer is the boolean
            // read from the reader with that key at the end.
            switch (i) {
                case 10003:
                    return true;
                case 10006:
                    // For 10006, the stored value is read only when the experiment is unavailable
                    // and the transport is idle. Otherwise the flag is false.
                    if (ConfigOverride.isExperimentAvailable(configOverride) || configOverride.stateProvider.get() != TransportState.STATE_IDLE) {
                        return false;
                    }
                    configKey = 36311410163387562L;
                    break;
                case 10041:
                    if (!ConfigOverride.isExperimentAvailable(configOverride)) {
                        return false;
                    }
                    try {
                        // For 10041, the experiment must be available and the camera listener's
                        // name must be one of two fixed values. A missing required value, or any
                        // other runtime exception, gives false.
                        String name = ((CameraEventListener) ((MobileConfigBase) configOverride).config.getRequired(CameraEventListener.KEY)).getName();
                        if (name.equals("inspiration_media_composition_player")) {
                            return true;
                        }
                        return name.equals("fb_enhanced_media_preview");
                    } catch (RuntimeException unused) {
                        return false;
                    }
                case 10044:
                    return configOverride.stateProvider.get() == TransportState.STATE_BACKGROUND;
                case 10053:
                    try {
                        // For 10053, the transport must be active and the surface string must
                        // match. Then both MobileConfig booleans must be true. A missing surface
                        // throws, and the throw is turned into false.
                        if (configOverride.stateProvider.get() != TransportState.STATE_ACTIVE) {
                            return false;
                        }
                        ConfigKey surfaceKey = ConfigKeys.SURFACE_KEY;
                        Object surface = ((MobileConfigBase) configOverride).config.getOptional(surfaceKey);
                        if (surface == null) {
                            throw ExceptionFactory.missingValue(surfaceKey, ConfigStrings.get(38));
                        }
                        if (!((String) surface).equals(ConfigStrings.get(313))) {
                            return false;
                        }
                    } catch (RuntimeException unused) {
                        return false;
                    }
                    MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) accessor;
                    if (unsafeContext.getBoolean(72339077604704264L)) {
                        return unsafeContext.getBoolean(72339077604769801L);
                    }
                    return false;
                case 10038:
                case 10039:
                    return ConfigOverride.isExperimentAvailable(configOverride);
                case 10073:
                    return false;
                case 10074:
                    return true;
                case 10078:
                    if (ConfigOverride.isExperimentAvailable(configOverride)) {
                        return CommonUtils.readBoolean(reader, 36316594187545321L);
                    }
                    return false;
                case 10079:
                    return ConfigOverride.isExperimentAvailable(configOverride);
                case 10012:
                case 10016:
                    return true;
                case 10013:
                    configKey = 36312754486843145L;
                    break;
                case 10014:
                    if (!ConfigOverride.isExperimentAvailable(configOverride)) {
                        // For 10014, an available experiment gives true. Otherwise the answer is
                        // whether the transport is idle.
                        return configOverride.stateProvider.get() == TransportState.STATE_IDLE;
                    }
                    return true;
                case 10015:
                    configKey = 36311637795409223L;
                    break;
                case 10017:
                    return false;
                case 10024:
                    configKey = 36317646454665462L;
                    break;
                case 10025:
                case 10027:
                case 10028:
                    return ConfigOverride.isExperimentAvailable(configOverride);
                case 10026:
                    configKey = 36312754486908682L;
                    break;
                case 10030:
                    configKey = 2342153981289171185L;
                    break;
                case 10032:
                case 10033:
                    return ConfigOverride.isExperimentAvailable(configOverride);
                case 10034:
                    configKey = 36310993550248194L;
                    break;
                case 10036:
                    return true;
                default:
                    // 10028 has its own case above, so inside the override path this default
                    // always returns false.
                    return i == 10028;
            }
            return CommonUtils.readBoolean(reader, configKey);
        }
        return i == 10028;
    }

    /**
     * It performs only the implicit super call and leaves config unassigned.
     */
    public MobileConfigDefaults(int i) {}
}
