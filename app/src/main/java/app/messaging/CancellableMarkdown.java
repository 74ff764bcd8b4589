/*
 * Groups a MarkdownSource with a markdown parser CancellationToken and an enabled flag.
 */
package app.messaging;

import org.intellij.markdown.parser.CancellationToken;

public final class CancellableMarkdown {
    public MarkdownSource model;

    public CancellationToken token;

    public boolean enabled;
}
