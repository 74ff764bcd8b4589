package app.messaging;

import java.util.List;

/**
 * Holds two raw lists and a boxed Integer that can be null.
 */
public final class IntegerListHolder {
    public List firstItems;
    public Integer value;
    public List secondItems;
}
