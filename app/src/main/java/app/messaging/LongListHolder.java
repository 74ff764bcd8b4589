/*
 * Pairs a primitive long id, zero by default, with a raw List.
 */
package app.messaging;

import java.util.List;

public final class LongListHolder {
    public long id;
    public List list;
}
