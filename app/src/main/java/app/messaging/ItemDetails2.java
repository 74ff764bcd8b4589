/*
 * Details node pairing a detail text string with six typed objects for owner info, extras, rating,
 * rating source, metrics and status.
 */
package app.messaging;

public interface ItemDetails2 extends GraphQlNodeMarker {
    String getDetailText();

    FooterText getOwnerInfo();

    ButtonLabel getExtras();

    HeadingProvider getRating();

    LinkSpanProvider getRatingSource();

    HelpText getMetrics();

    BadgeLabel getStatus();
}
