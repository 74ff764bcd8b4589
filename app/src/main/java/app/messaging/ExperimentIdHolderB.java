/*
 * Single shared ScopeVersion built from a fixed integer at class load.
 */
package app.messaging;

public abstract class ExperimentIdHolderB {

   public static final ScopeVersion experimentId = new ScopeVersion(573671032);
}
