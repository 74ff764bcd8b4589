/*
 * The interface that TitleTextModel implements under the name TitleText, which the first commit
 * also gives to a class (TitleText.java); it stands here under its own name.
 */
package app.messaging;

public interface TitleText5 {
    String getText();
}
