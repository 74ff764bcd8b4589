/*
 * Abstract, so only subclasses get instances; it supplies an int and a List.
 */
package app.messaging;

import java.util.List;

public abstract class IntListHolderC {
    public int count;
    public List list;
}
