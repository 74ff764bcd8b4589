package app.messaging;

/**
 * The browser modes that an extension factory says it supports (getSupportedKeys): the default
 * browser, or the first-party one.
 */
public enum FeatureSet {
    DEFAULT,
    BWP_1P
}
