/*
 * The raw HashMap and HashSet fields hold Object entries, are not synchronized and start null.
 */
package app.messaging;

import java.util.HashMap;
import java.util.HashSet;

public final class CacheHolder7 {
    public HashMap mapOne;
    public HashMap mapTwo;

    public HashSet setOne;
    public HashSet setTwo;

    public long timestamp;

    public int index;
}
