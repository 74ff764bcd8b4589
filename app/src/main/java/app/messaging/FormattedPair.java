/*
 * Node interface with two strings plus a FormatSource node.
 */
package app.messaging;

public interface FormattedPair extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
    FormatSource getFormat();
}
