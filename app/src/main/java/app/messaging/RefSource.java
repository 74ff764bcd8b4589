package app.messaging;

/**
 * The source a BaseRefPair names beside its two providers and its list.
 */
public interface RefSource {
}
