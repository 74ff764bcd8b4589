/*
 * Holds a raw list and a volatile ready flag whose latest write is visible to other threads.
 */
package app.messaging;

import java.util.List;

public final class VolatileFlagList {
    public List items;
    public volatile boolean ready;
}
