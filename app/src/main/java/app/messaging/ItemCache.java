/*
 * Global static raw List, null until some code assigns it.
 */
package app.messaging;

import java.util.List;

public abstract class ItemCache {
    public static List items;
}
