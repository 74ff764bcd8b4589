/*
 * Holds a minimum, a maximum and a step as Number, with a raw List of items.
 */
package app.messaging;

import java.util.List;

public final class RangeItems {
    public Number minimum;
    public Number maximum;
    public Number step;
    public List items;
}
