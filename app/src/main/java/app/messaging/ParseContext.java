/*
 * What a GraphQL node factory (ResultFactory) is handed beside the node: the title and the detail
 * text of the surface the node is parsed for. Either may be null.
 */
package app.messaging;

public final class ParseContext {
    public String title;
    public String detail;
}
