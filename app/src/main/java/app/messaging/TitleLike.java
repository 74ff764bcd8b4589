/*
 * The interface that LabelNode12 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TitleLike {
    String getTitle();
    boolean isFinal();
}
