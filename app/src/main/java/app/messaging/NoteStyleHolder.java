/*
 * Final class with no declared members, so it has only the implicit default constructor.
 */
package app.messaging;

public final class NoteStyleHolder {
}
