/*
 * List state that holds an Integer count and a raw list of segments.
 */
package app.messaging;

import java.util.List;

public final class IntegerListState implements ListState2 {
    public Integer count;
    public List segments;
}
