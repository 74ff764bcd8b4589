package app.messaging;

import java.util.List;

/**
 * getData returns a raw List, so element types are unchecked.
 */
public interface ItemHolder {
    void add(Item item);

    List getData();
}
