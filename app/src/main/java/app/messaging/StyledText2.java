/*
 * The interface that StyledTextModel implements under the name StyledText, which the first commit
 * also gives to a class (StyledText.java); it stands here under its own name.
 */
package app.messaging;

public interface StyledText2 {
    String getText();
    StyleKind getStyleKind();
}
