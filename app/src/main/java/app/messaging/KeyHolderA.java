package app.messaging;

/**
 * The view of a model that SettingsWrapper3 and ConfigNode6 share.
 */
public interface KeyHolderA {
    SupportedTypesApi getKeyA();
}

