/*
 * The result of an editor, as EditorResultHolder keeps it. Its holders only store it.
 */
package app.messaging;

public final class EditorResult {
}
