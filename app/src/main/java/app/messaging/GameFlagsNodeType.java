/*
 * The interface that GameFlagsNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface GameFlagsNodeType {
    String getFlagOne();
    String getFlagThree();
    String getFlagTwo();
    boolean isFlagFour();
}
