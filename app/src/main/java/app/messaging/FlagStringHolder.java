/*
 * Boolean flag followed by two independent strings, first and second.
 */
package app.messaging;

public interface FlagStringHolder extends GraphNode {
    boolean isFlagged();
    String getFirst();
    String getSecond();
}
