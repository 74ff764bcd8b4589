/*
 * The interface that MetaNode5 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MetaLike {
    String getKey();
    String getSource();
    String getTarget();
    String getType();
}
