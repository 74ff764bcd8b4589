/** The text handler that a SearchState3 keeps beside its edit text; the state only stores it. */
package app.messaging;

public interface TextHandler {
}
