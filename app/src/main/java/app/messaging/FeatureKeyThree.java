/*
 * Shares one ScopeVersion built from a fixed integer at class load.
 */
package app.messaging;

public abstract class FeatureKeyThree {
    public static final ScopeVersion key = new ScopeVersion(1441932234);
}
