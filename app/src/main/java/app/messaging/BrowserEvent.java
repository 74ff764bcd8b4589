/*
 * An event of the browser agent's session: a scroll, a task, a text, a loaded URL, a failed
 * execution, or navigating to the chat.
 */
package app.messaging;

public interface BrowserEvent {
}
