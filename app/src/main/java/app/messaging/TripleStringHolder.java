/*
 * Two strings, first and last, with an int count getter.
 */
package app.messaging;

public interface TripleStringHolder extends GraphNode {
    String getFirst();
    int getCount();
    String getLast();
}
