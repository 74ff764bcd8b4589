/*
 * The interface that CaptionNode16 implements under the name Caption, which the first commit also
 * gives to a class (Caption.java); it stands here under its own name.
 */
package app.messaging;

public interface Caption13 {
    String getCaptionText();
}
