/*
 * Pairs a raw list of entries with a raw set of unique keys.
 */
package app.messaging;

import java.util.List;

public final class Selection3 {

    public final List entries;
    public final java.util.Set uniqueKeys;

    public Selection3(List entries, java.util.Set uniqueKeys) {
        this.entries = entries;
        this.uniqueKeys = uniqueKeys;
    }
}
