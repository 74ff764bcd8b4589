/*
 * A sent or updated message as MessageRemover's callbacks receive it; its users only pass it on.
 */
package app.messaging;

public interface MessageHandle {
}
