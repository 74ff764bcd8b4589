package app.messaging;

import X._5VR;

import java.util.List;

/**
 * getItems returns a raw List, and load returns an Object that needs a cast.
 */
public interface ListSource14
{
    Object load(LoadRequest request, _5VR cont);
    List getItems();
}
