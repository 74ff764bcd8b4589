/*
 * A GraphQL model that gives a subtitle line (a presence or status text under a name).
 */
package app.messaging;

public interface SubtitleSource extends GraphQlNodeMarker {
    String getSubtitle();
}
