/*
 * The interface that ValueNode11 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ValueNode11Api {
    String getValueFirst();
    String getValueSecond();
}
