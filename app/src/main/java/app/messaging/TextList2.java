/*
 * Holds a CharSequence, a TextModel2 and a raw List of items.
 */
package app.messaging;

import java.util.List;

public final class TextList2 {
    public CharSequence text;

    public TextModel2 model;

    public List items;
}
