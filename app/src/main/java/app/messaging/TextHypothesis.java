/*
 * A speech-recognition hypothesis that carries recognized text (null where none was recognized).
 */
package app.messaging;

public final class TextHypothesis implements Hypothesis {
    public final String text;

    public TextHypothesis(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
