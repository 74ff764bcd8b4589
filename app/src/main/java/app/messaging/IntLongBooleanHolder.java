package app.messaging;

/**
 * Fields:
 *   count: int
 *   id: long
 *   flag: boolean
 */
public final class IntLongBooleanHolder
{
    /**
     * The empty constructor leaves count 0, id 0 and flag false.
     */
    public int count;
    public long id;
    public boolean flag;

    public IntLongBooleanHolder()
    {
    }
}
