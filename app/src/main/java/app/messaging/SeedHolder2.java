/*
 * Holds one ScopeVersion built from a fixed int.
 */
package app.messaging;

public abstract class SeedHolder2 {
    public static final ScopeVersion seed = new ScopeVersion(1515559006);

}
