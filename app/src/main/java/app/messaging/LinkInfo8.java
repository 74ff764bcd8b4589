/*
 * The interface that LinkInfo5 implements under the name LinkInfo, which the first commit also
 * gives to a class (LinkInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkInfo8 {
    String getTooltip();
    String getAccessibilityText();
    String getSource();
}
