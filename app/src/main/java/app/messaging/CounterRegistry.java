/*
 * Increments and decrements counts for each int key, and returns a HashMap of counts for a key.
 */
package app.messaging;

import java.util.HashMap;

public interface CounterRegistry {
    void decrement(int key);

    HashMap getCounts(int key);

    void increment(int key);
}
