/*
 * The state of a timed text, held beside its source, text and counter in SourceTextTimeHolder.
 * Callers only hold it.
 */
package app.messaging;

public final class TextTimeState {
}
