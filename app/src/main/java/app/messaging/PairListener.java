/*
 * Notified with two strings when the pair changes; lambda-compatible.
 */
package app.messaging;

public interface PairListener {
    void onPairChanged(String value, String second);
}
