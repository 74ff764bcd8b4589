/*
 * Holds a raw list, a long time and an int count.
 */
package app.messaging;

import java.util.List;

public final class IntLongListHolder {
    public List items;
    public long time;
    public int count;
}
