package app.messaging;

import java.util.List;

/**
 * Takes a raw List, so element types are unchecked and reads need casts.
 */
public interface ListListener
{
    void onList(List items);
}
