/*
 * Pairs an int, defaulting to 0, with a raw List that starts null.
 */
package app.messaging;

import java.util.List;

public final class IntListHolder {
    public int value;
    public List items;
}
