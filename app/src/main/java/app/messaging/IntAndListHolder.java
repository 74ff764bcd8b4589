package app.messaging;

import java.util.List;

/**
 * Holds an int and a list of items.
 *
 * Fields:
 *   count: int
 *   items: List
 */
public final class IntAndListHolder
{
    /**
     * Count starts at 0, and the holder never keeps it equal to items.size().
     */
    public int count;
    public List items;
}
