/*
 * Pair of no-argument callbacks named first and second.
 */
package app.messaging;

public interface VoidListener {
    void onFirst();

    void onSecond();
}
