/*
 * A contact's factory; ContactHolder keeps one.
 */
package app.messaging;

public interface ContactFactory {
}
