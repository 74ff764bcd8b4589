package app.messaging;

/**
 * The order of the getters in the source has no effect, and both must be implemented.
 */
public interface RangePair
{
    Range getEnd();

    Range getStart();
}
