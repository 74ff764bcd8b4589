/*
 * Receives a KeyRequest together with its KeyRequirements in one call.
 */
package app.messaging;

public interface PairDispatcher {
    void onPair(KeyRequest request, KeyRequirements keyRequirements);
}
