package app.messaging;

/**
 * The order of the getters in the source has no effect, and both must be implemented.
 */
public interface RangePair2
{
    Range getEnd();

    Range getStart();
}
