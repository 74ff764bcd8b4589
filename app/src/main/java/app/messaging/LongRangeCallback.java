package app.messaging;

/**
 * Nothing in the signature requires start <= end. Both longs arrive exactly as passed.
 */
public interface LongRangeCallback
{
    void onRange(long start, long end);
}
