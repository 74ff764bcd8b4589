package app.messaging;

/**
 * Maps any item to an integer rank computed by the implementation.
 */
public interface Ranker {
   int computeRank(Object item);
}
