/*
 * The kind of a ToggleTextItems node, as its getKind gives it.
 */
package app.messaging;

public interface ToggleTextKind {
}
