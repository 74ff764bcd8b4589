/*
 * Maps a speech hypothesis to its text. It returns an empty string instead of null when the
 * hypothesis is not a text hypothesis or its text is null.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ExtractTextFunction implements Function {
    public static final ExtractTextFunction INSTANCE = new ExtractTextFunction();

    @Override
    public Object apply(Object input) {
    Hypothesis SpeechHypothesis = (Hypothesis) input;
    Preconditions2.checkNotNull(SpeechHypothesis);
    
    if (SpeechHypothesis instanceof TextHypothesis) {
        String text = ((TextHypothesis)SpeechHypothesis).getText();
        if (text != null) {
        	return text;
        }
    }
    
    return "";
    }
}
