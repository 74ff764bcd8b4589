/*
 * A view that FlagHolder66 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface FlagHolder66Api {
    FlagNode33Api getFlagNode();
}
