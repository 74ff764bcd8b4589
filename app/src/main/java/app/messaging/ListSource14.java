package app.messaging;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * getItems returns a raw List, and load returns an Object that needs a cast.
 */
public interface ListSource14
{
    Object load(LoadRequest request, Continuation cont);
    List getItems();
}
