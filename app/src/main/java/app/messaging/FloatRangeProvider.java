package app.messaging;

/**
 * Nothing in the signature enforces getMin() <= getMax().
 * The ranges name the ends start and end (fraction or value); getMin and getMax read whichever
 * one the range gives, 0 when it gives none.
 */
public interface FloatRangeProvider
{
    default float getMax() { return getEndFraction(); }
    default float getMin() { return getStartFraction(); }

    default float getEndFraction() { return getEndValue(); }
    default float getEndValue() { return 0.0f; }

    default float getStartFraction() { return getStartValue(); }
    default float getStartValue() { return 0.0f; }
}
