/*
 * Pairs a raw List with a long time that defaults to 0.
 */
package app.messaging;

import java.util.List;

public final class LongListHolder2 {
    public List items;
    public long time;
}
