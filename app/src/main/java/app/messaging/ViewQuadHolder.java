package app.messaging;

/**
 * Fields:
 *   first: AnimatedAlpha
 *   second: AnimatedAlpha
 *   third: AnimatedAlpha
 *   fourth: AnimatedAlpha
 */
public final class ViewQuadHolder
{
    /**
     * All four AnimatedAlpha references start null until assigned.
     */
    public AnimatedAlpha first;
    public AnimatedAlpha second;
    public AnimatedAlpha third;
    public AnimatedAlpha fourth;
}
