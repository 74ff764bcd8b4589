/*
 * Markdown model that CancellableMarkdown groups with its parser token; its callers use no members of it.
 */
package app.messaging;

public class MarkdownSource {
}
