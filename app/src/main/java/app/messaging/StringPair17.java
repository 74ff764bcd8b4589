/*
 * Holds two strings fixed at construction; the class itself is not final.
 */
package app.messaging;

public class StringPair17
{
    public final String first;
    public final String second;

    public StringPair17(String first_, String second_)
    {
        first = first_;
        second = second_;
    }
}
