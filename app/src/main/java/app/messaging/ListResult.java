/*
 * A list of items and the kind of list they make.
 */
package app.messaging;

import java.util.List;

public final class ListResult {
    public int kind;
    public List items;
}
