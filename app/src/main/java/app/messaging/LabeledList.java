/*
 * Pairs a String title with a raw List of items.
 */
package app.messaging;

import java.util.List;

public final class LabeledList {
    public String title;
    public List items;
}
