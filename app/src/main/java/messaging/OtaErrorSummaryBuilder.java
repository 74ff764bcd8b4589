/*
 * Builder for OtaErrorSummary whose behaviour, beyond the constructor, all comes from
 * AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.OtaErrorSummaryOuterClass$OtaErrorSummary;

/** The builder of OtaErrorSummaryOuterClass$OtaErrorSummary: AbstractMessageBuilder2 over its default instance. */
public final class OtaErrorSummaryBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public OtaErrorSummaryBuilder() {
        // The starting message is the type's static DEFAULT_INSTANCE.
        super(OtaErrorSummaryOuterClass$OtaErrorSummary.DEFAULT_INSTANCE);
    }
}
