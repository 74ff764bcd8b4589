/*
 * Pairs an untyped Object with a raw List, both null until set.
 */
package app.messaging;

import java.util.List;

public final class ObjectListHolder {
    public Object value;
    public List list;
}
