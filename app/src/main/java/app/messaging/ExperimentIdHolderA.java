/*
 * Holds one ScopeVersion constant created from a fixed integer.
 */
package app.messaging;

public abstract class ExperimentIdHolderA {

   public static final ScopeVersion experimentId = new ScopeVersion(1125152362);
}
