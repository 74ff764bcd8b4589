/*
 * Reports red, green and blue values read from a ThreadStateData color scheme that addColorSample
 * captures from a CapabilityRegistry; addColorSample must run before any getter.
 */
package app.messaging;

public final class ColorSchemeHolder6 implements ColorCounter
{
    public ThreadStateData colorSchemeLayout;

    public ColorSchemeHolder6()
    {
    }

    public ColorSchemeHolder6(int i)
    {
    }

    public ColorSchemeHolder6(int i, int i1)
    {
    }

    @Override
    public int getBlueCount()
    {
        ThreadStateData d = colorSchemeLayout;
        if (d != null) {
            return d.colorScheme.getColor(LazyMode.BLUE_KEY);
        }
        // Reached when addColorSample has not stored a ThreadStateData; the uninitialized field is
        // reported through Preconditions2 and the ExceptionFactory exception is thrown, so no
        // count is returned.
        Preconditions2.throwUninitialized("colorSchemeLayout");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public int getGreenCount()
    {
        ThreadStateData d = colorSchemeLayout;
        if (d != null) {
            return d.colorScheme.getColor(LazyMode.GREEN_KEY);
        }
        Preconditions2.throwUninitialized("colorSchemeLayout");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public int getRedCount()
    {
        ThreadStateData d = colorSchemeLayout;
        if (d != null) {
            return d.colorScheme.getColor(LazyMode.RED_KEY);
        }
        Preconditions2.throwUninitialized("colorSchemeLayout");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void addColorSample(CapabilityRegistry capabilities)
    {
        // Overwrites any earlier layout; a later getter sees the most recent one.
        colorSchemeLayout = (ThreadStateData) capabilities.get(ThreadStateData.class);
    }
}
