/*
 * The interface that DetailNode6 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface DetailLike {
    String getDetailText();
    boolean isDetailActive();
}
