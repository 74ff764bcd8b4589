/*
 * Holds one shared ScopeVersion, created from a fixed int when the class loads.
 */
package app.messaging;

public abstract class SeedValueHolder756778003 {
    public static final ScopeVersion constant = new ScopeVersion(756778003);
}
