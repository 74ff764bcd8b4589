/*
 * Pairs a raw List of entries with a boolean flag starting false.
 */
package app.messaging;

import java.util.List;

public final class ListFlag {
    public List entries;
    public boolean enabled;
}
