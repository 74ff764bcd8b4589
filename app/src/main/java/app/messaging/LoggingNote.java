/*
 * The logging metadata note of a sent message: a NoteBuilder over a fresh JSON object.
 */
package app.messaging;

public final class LoggingNote extends NoteBuilder {
    public LoggingNote() {
        super(CollectionFactory.newJsonObject());
    }
}
