package app.messaging;

/**
 * What MobileConfigBoolSupplier implements: getBoolean.
 */
public interface ConfigFlagSupplier {
    Boolean getBoolean();
}
