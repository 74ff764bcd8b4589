/*
 * Sets text or a raw List of items, and clears both, through three methods.
 */
package app.messaging;

import java.util.List;

public interface MessageSender6 {
    void clear();

    void setItems(List list);

    void setText(String text);
}
