/*
 * The interface that NamedTextModel2 implements under the name NamedText, which the first commit
 * also gives to a class (NamedText.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedText2 {
    String getFirstText();
    String getSecondText();
}
