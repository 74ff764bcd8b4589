/*
 * Holds a boolean flag and a raw List; ListFlagTimeHolder nests this type.
 */
package app.messaging;

import java.util.List;

public final class ListFlagHolder22 {
    public boolean flag;
    public List items;
}
