/*
 * The interface that NodeFlags implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface NodeFlagsSource {
    boolean isNodeFlagA();
    boolean isNodeFlagB();
    boolean isNodeFlagC();
}
