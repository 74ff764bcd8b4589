/*
 * Pairs a boolean flag, false by default, with a raw List.
 */
package app.messaging;

import java.util.List;

public final class ListFlagHolder2 {
    public boolean flag;
    public List items;
}
