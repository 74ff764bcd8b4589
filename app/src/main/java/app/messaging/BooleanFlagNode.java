/*
 * Exposes one boolean, read from the underlying tree through getBooleanValue, as the FlagHolder7
 * flag.
 */
package app.messaging;

public final class BooleanFlagNode extends GraphQlTree implements FlagHolder7
{
    public BooleanFlagNode(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public boolean isFlagged()
    {
        return getBooleanValue(-1769575266);
    }

}
