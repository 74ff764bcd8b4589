/*
 * Inline span for a citation in a rich response. It holds the citation entity and the handler that
 * decides its accessibility role.
 */
package app.messaging;

import com.meta.metaai.coreux.richresponse.inlineentity.RichResponseCitationInlineEntitySpanHandler;

public final class RichResponseCitationSpan extends SpanBase {
    public final CitationEntity citationEntity;
    public final RichResponseCitationInlineEntitySpanHandler spanHandler;

    public RichResponseCitationSpan(RichResponseCitationInlineEntitySpanHandler spanHandlerArg, CitationEntity citationEntityArg, String label) {
        Preconditions2.requireNonNullValue(citationEntityArg);
        this.spanHandler = spanHandlerArg;
        // Uses the role "button" when the handler's isButton is true, otherwise null.
        // spanHandlerArg is read here, so a null handler throws NullPointerException before the
        // span exists.
        super(label, spanHandlerArg.isButton ? "button" : null);
        this.citationEntity = citationEntityArg;
    }

}
