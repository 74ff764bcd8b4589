/*
 * Gives the style resource of a variant (ButtonVariant2).
 */
package app.messaging;

public interface StyleResProvider {
    Integer getStyleResId();
}
