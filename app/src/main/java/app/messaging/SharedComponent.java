/*
 * The component shared by the session clients (SharedComponents.get() gives it; ComponentHolder7
 * keeps one); its holders use no members of it.
 */
package app.messaging;

public class SharedComponent {
}
