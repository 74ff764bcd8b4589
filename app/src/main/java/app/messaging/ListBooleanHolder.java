package app.messaging;

import java.util.List;

/**
 * Holds a raw List beside a boolean that defaults to false.
 */
public final class ListBooleanHolder {
    public boolean flag;
    public List items;
}
