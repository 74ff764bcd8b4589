/*
 * Shares one ScopeVersion built from a fixed integer at class load.
 */
package app.messaging;

public abstract class FeatureKeyOne {
    public static final ScopeVersion key = new ScopeVersion(1389005024);
}
