/*
 * The controller a NoteViewBundle keeps beside its view; no member of it is read.
 */
package app.messaging;

public class NoteViewController {
}
