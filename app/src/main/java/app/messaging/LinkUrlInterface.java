/*
 * The interface that LinkUrlNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface LinkUrlInterface {
    String getUri();
}
