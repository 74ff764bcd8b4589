/*
 * Pairs a string key with a raw HashMap of parameters.
 */
package app.messaging;

import java.util.HashMap;

public interface KeyValueProvider {
    String getKey();

    HashMap getParams();
}
