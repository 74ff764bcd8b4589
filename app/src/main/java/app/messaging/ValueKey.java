/*
 * The key under which a ValueHolder5 keeps a value.
 */
package app.messaging;

public interface ValueKey {
}
