/*
 * The interface that ButtonNode3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ButtonLike {
    String getFooterText();
    String getSubtitleText();
    String getTitleText();
}
