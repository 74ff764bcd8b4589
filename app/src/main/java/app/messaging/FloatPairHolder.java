package app.messaging;

/**
 * Holds a pair of floats.
 *
 * Fields:
 *   first: float
 *   second: float
 */
public final class FloatPairHolder
{
    /**
     * Both floats start at 0.0 until assigned.
     */
    public float first;
    public float second;
}
