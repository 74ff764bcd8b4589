/*
 * The interface that TaskCreatedEvent implements under the name TaskEvent, which the first commit
 * also gives to a class (TaskEvent.java); it stands here under its own name.
 */
package app.messaging;

public interface TaskEvent2 {
}
