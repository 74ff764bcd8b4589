package app.messaging;

/**
 * Holds a single integer value.
 *
 * Fields:
 *   value: int
 */
public final class IntHolder
{
    /**
     * Starts at 0; callers change it in place through the reference.
     */
    public int value;

    public IntHolder()
    {
    }

    public IntHolder(int value)
    {
        this.value = value;
    }
}
