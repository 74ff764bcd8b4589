package app.messaging;

import java.util.List;

/**
 * What its implementers give: sections, header.
 */
public interface OfferSource {
    List getSections();

    TripleStringRecordG getHeader();
}
