/*
 * The content a QuoteViewModel keeps; no member of it is read.
 */
package app.messaging;

public class QuoteSectionContent {
}
