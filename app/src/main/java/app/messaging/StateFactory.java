/*
 * Declares createState, which builds a Component2 from a BubbleWrapper.
 */
package app.messaging;

public interface StateFactory {
    Component2 createState(BubbleWrapper bubbleWrapper);
}
