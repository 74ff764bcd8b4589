/*
 * One hypothesis of the speech recognizer; the text ones are TextHypothesis.
 */
package app.messaging;

public interface Hypothesis {
}
