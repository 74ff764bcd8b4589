/*
 * Node carrying a headline string and a subheadline string.
 */
package app.messaging;

public interface HeadlineNode extends GraphQlNodeMarker {
    String getHeadline();

    String getSubheadline();
}
