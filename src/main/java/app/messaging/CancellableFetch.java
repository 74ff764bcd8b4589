package app.messaging;

import X._5VR;

import java.util.List;

/**
 * fetch returns Object, and getItems returns a raw List.
 */
public interface CancellableFetch
{
    Object fetch(_5VR cont);
    List getItems();
    void cancel();
}
