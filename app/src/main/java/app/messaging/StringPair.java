/*
 * Two ordered strings, first and second, exposed as separate getters.
 */
package app.messaging;

public interface StringPair extends GraphNode {
    String getFirst();
    String getSecond();
}
