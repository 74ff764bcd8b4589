package app.messaging;

// Fields:
//   first: int
//   second: int
//   text: String
//   end: int

public final class IntStringHolder
{
    /**
     * The empty constructor leaves both ints at 0 and text null.
     */
    public int first;
    public int second;
    public String text;
    // The size at and above which a layout counts as fully expanded.
    public int end;

    public IntStringHolder()
    {
    }
}
