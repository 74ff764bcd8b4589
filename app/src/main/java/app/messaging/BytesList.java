/*
 * Holds a name, a raw List, a byte array and a long timestamp.
 */
package app.messaging;

import java.util.List;

public final class BytesList {
    public String name;

    public List list;

    public byte[] bytes;

    public long timestamp;
}
