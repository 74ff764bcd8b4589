/*
 * Extracts a Guava ImmutableList of entries from a ConnectionStatus2 value.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Extractor2 {
    ImmutableList extract(ConnectionStatus2 connectionStatus2);
}
