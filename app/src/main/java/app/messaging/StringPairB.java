/*
 * First and second strings, and MessageHolder returns this type from getNodeA.
 */
package app.messaging;

public interface StringPairB extends GraphNode {
    String getFirst();
    String getSecond();
}
