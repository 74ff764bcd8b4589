/*
 * Holds two flags, a title, a subtitle, a raw List, an int count and a long timestamp; the
 * primitives start at false or zero.
 */
package app.messaging;

import java.util.List;

public final class ItemPageState {
    public boolean enabled;
    public boolean visible;
    public String title;
    public int count;
    public String subtitle;
    public List items;
    public long timestamp;
}
