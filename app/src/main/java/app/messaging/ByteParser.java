/*
 * Parses a raw byte array into a raw, untyped List of results.
 */
package app.messaging;

import java.util.List;

public interface ByteParser {
    List parse(byte[] bytes);
}
