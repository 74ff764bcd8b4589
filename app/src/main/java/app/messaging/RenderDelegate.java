/*
 * Handed to RichTextBuilder, which passes it on to the MarkdownRenderer that draws the text;
 * ContextLocatorHolder keeps one beside its context.
 */
package app.messaging;

public interface RenderDelegate {
}
