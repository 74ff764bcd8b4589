/*
 * Classifies an AcknowledgementRequest into one of three statuses by looking only at its token.
 */
package app.messaging;

import com.google.common.base.Function;

public final class AcknowledgementStatusMapper implements Function {
    public static final AcknowledgementStatusMapper INSTANCE = new AcknowledgementStatusMapper();

    @Override
    public final Object apply(Object obj) {
        Object token = ((AcknowledgementRequest) obj).token;
        // A missing token means FALLBACK_REQUIRED, a token equal to
        // CollectionFactory.getAcknowledgedValue() means ACKNOWLEDGED, and any other token is
        // REJECTED.
        if (token != null) {
            if (token.equals(CollectionFactory.getAcknowledgedValue())) {
                return AcknowledgementStatus.ACKNOWLEDGED;
            }
            return AcknowledgementStatus.REJECTED;
        }
        return AcknowledgementStatus.FALLBACK_REQUIRED;
    }
}
