package app.messaging;

/**
 * Nothing in the signature enforces getMin() <= getMax().
 */
public interface FloatRangeProvider
{
    float getMax();
    float getMin();
}
