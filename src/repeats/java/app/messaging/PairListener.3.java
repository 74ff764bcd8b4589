/*
 * Receives a pair of Strings through one method.
 */
package app.messaging;

public interface PairListener {
    void onPair(String first, String second);
}
