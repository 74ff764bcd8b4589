/*
 * What a GraphQL node factory (ResultFactory) is handed beside the node: a title and a detail text
 * given for the row it builds (the call-log row takes the title in place of its own when the detail
 * is not empty). Either may be null.
 */
package app.messaging;

public final class ParseContext {
    public String title;
    public String detail;
}
