/*
 * Supplies per-context feature sets and config defaults, along with a provider, registry,
 * handlers, name and root type.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JavaType;

public interface DeserializationConfig {

    public FeatureSet featuresFor(
            ConfigContext ctxt,
            Class serializationFeatureType);

    public ConfigDefaults configFor(
            ConfigContext ctxt,
            Class configClass);

    public ValueSource getProvider();

    public Registry getRegistry();

    public Handlers getHandlers();

    public String getName();

    public JavaType getRootType();

    /**
     * Interface fields are implicitly static and final, so FEATURES and DEFAULTS are each one
     * instance shared by all implementations.
     */
    public static final FeatureSet FEATURES
            = FeatureSet.EMPTY;

    public static final ConfigDefaults DEFAULTS = new ConfigDefaults();
}
