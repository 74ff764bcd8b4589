/*
 * The result event bus of the library screens: the one object that screens share to hand results
 * back to whoever opened them. TypeConverter.resultEventBus reads it from the composition local
 * resultEventBusKey, and the library's dialogs, sheets and delete action carry it along.
 */
package app.messaging;

public final class LibraryResults {
}
