/*
 * Empty final class; both constructors, the int one included, do nothing.
 */
package app.messaging;

public final class EmptyHolder11
{
    public EmptyHolder11()
    {
    }

    public EmptyHolder11(int i)
    {
    }
}
