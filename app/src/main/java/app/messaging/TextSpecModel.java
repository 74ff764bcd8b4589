/*
 * Abstract model type that ThrowingTextSpec returns as the type it renders.
 */
package app.messaging;

public abstract class TextSpecModel implements MatchCheck {
}
