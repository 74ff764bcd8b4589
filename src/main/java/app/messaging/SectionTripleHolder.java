/*
 * Holds header, body and footer section references, each null until assigned.
 */
package app.messaging;

public final class SectionTripleHolder {
    public HeaderSection header;
    public BodySection body;
    public FooterSection footer;
}
