package app.messaging;

/**
 * Value Item2, as its holders and listeners hand it on; none of them calls a member on it.
 */
public interface ValueItem2 {
}
