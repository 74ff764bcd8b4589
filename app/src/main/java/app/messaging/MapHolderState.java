/*
 * Groups value source, sink, mapper, filter and store objects with a ValueHolder, a name and a raw
 * Map.
 */
package app.messaging;

import java.util.Map;
import androidx.compose.runtime.ValueHolder;

public final class MapHolderState {
    public ValueSource first;
    public ValueSink second;
    public ValueMapper third;
    public ValueHolder holder;
    public ValueFilter fourth;
    public ValueStore fifth;
    public String name;
    public Map values;
}
