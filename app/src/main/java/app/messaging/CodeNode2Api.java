/*
 * The interface that CodeNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CodeNode2Api {
    String getCaption();
    String getCode();
}
