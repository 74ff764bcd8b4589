/*
 * The content of a code block section, as a CodeBlockViewModel holds it.
 */
package app.messaging;

public interface CodeBlockSectionContent {
}
