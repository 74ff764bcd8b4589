/*
 * The interface that SubtitleNode10 implements under the name Subtitle, which the first commit
 * also gives to a class (Subtitle.java); it stands here under its own name.
 */
package app.messaging;

public interface Subtitle8 {
    String getTitleText();
}
