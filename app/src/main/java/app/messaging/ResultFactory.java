/*
 * Builds a Marker49 from a PairHolder, alone or with a ParseContext.
 */
package app.messaging;

public interface ResultFactory {
    Marker49 create(PairHolder pairHolder);

    Marker49 create(PairHolder pairHolder, ParseContext parseContext);
}
