/*
 * Four string getters, first, second, third and name, each read separately.
 */
package app.messaging;

public interface NameHolder extends GraphNode {
    default String getFirst() {
        return null;
    }
    default String getSecond() {
        return null;
    }
    default String getThird() {
        return null;
    }
    default String getName() {
        return null;
    }

    String getActionValue();
}
