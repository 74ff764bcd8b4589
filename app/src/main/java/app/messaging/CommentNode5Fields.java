/*
 * The interface that CommentNode5 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CommentNode5Fields {
    boolean hasValue();
    int getValue();
}
