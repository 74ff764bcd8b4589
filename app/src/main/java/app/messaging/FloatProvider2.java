package app.messaging;

/**
 * java.util.function has no float supplier, but a lambda returning a float fits this.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface FloatProvider2
{
    default float get() { return getMaxRefreshRate(); }
    default float getMaxRefreshRate() { return 0.0f; }
}
