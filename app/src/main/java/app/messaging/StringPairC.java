/*
 * A third standalone first/second string pair type with the same getters.
 */
package app.messaging;

public interface StringPairC extends GraphNode {
    String getFirst();
    String getSecond();
}
