/*
 * Abstract subclass of PlaceholderBase that declares no members of its own.
 */
package app.messaging;

public abstract class AbstractPlaceholderBase extends PlaceholderBase {
}
