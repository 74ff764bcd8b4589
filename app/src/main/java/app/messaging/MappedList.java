/*
 * Pairs a raw HashMap named index with a raw List of entries.
 */
package app.messaging;

import java.util.HashMap;
import java.util.List;

public final class MappedList {
    public HashMap index;
    public List entries;
}
