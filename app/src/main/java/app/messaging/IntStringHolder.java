package app.messaging;

// Fields:
//   first: int
//   second: int
//   text: String

public final class IntStringHolder
{
    /**
     * The empty constructor leaves both ints at 0 and text null.
     */
    public int first;
    public int second;
    public String text;

    public IntStringHolder()
    {
    }
}
