/*
 * The state of a search screen (none, data, suggestions, results, topical results); each is a
 * subclass.
 */
package app.messaging;

public abstract class ScreenStateBase {
}
