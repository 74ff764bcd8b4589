/*
 * The interface that ButtonVariant2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface StyleResProvider {
    Integer getStyleResId();
}
