/*
 * The same four-string shape as NameHolder under a distinct type.
 */
package app.messaging;

public interface NameHolderB extends GraphNode {
    String getFirst();
    String getSecond();
    String getThird();
    String getName();
}
