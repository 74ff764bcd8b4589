/*
 * Maps booster parameters to an int array of identifiers.
 */
package app.messaging;

public interface BoosterIdentity {
    int[] getIds(BoosterParams params);
}
