/*
 * Receives either a list together with its source or a single value.
 */
package app.messaging;

import java.util.List;

public interface ListAction
{
    void onList(ListSourceMarker source, List items);
    void onValue(Object value);
}
