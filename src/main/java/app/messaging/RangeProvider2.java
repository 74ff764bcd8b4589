package app.messaging;

/**
 * Nothing in the signature enforces start <= end for the requested Range.
 */
public interface RangeProvider2
{
    Range get(long start, long end);
}
