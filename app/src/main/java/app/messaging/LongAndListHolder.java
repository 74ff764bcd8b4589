package app.messaging;

import java.util.List;

/**
 * Holds a long and a list of items.
 *
 * Fields:
 *   id: long
 *   items: List
 */
public final class LongAndListHolder
{
    /**
     * Id starts at 0 and items starts null until assigned.
     */
    public long id;
    public List items;
}
