/*
 * Shares one ScopeVersion built from a fixed integer at class load.
 */
package app.messaging;

public abstract class FeatureKeyTwo {
    public static final ScopeVersion key = new ScopeVersion(1131934797);
}
