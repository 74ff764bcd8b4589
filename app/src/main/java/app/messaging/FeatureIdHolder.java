/*
 * Gives subclasses a public mutable FeatureId field; the abstract class itself cannot be
 * instantiated.
 */
package app.messaging;

public abstract class FeatureIdHolder {
    public FeatureId featureId;
}
