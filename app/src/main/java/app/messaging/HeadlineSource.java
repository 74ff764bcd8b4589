/*
 * A GraphQL model of the headline of a range, as item ranges return it.
 */
package app.messaging;

public interface HeadlineSource extends GraphQlNodeMarker {
    String getHeadline();
}
