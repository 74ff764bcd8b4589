package app.messaging;

import java.util.List;

/**
 * getData returns a raw List, so element types are unchecked.
 */
public interface ItemHolder14 {
    void add(Item item);

    List getData();
}
