package app.messaging;

import java.util.List;

/**
 * Takes a raw List, so element types are unchecked and reads need casts.
 */
public interface ListListener4
{
    void onList(List items);
}
