/*
 * Wraps one FeatureAdapter reference in a public mutable field.
 */
package app.messaging;

public final class FeatureAdapterHolder {
    public FeatureAdapter adapter;
}
