/*
 * Emits one value; AppChoreographerRunnable calls emit on whatever thread runs it.
 */
package app.messaging;

public interface ChoreographerEmitter {
    void emit(Object value);
}
