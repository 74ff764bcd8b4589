/*
 * Bundles three string identifiers, an origin request id, a tool call id and a client exchange id,
 * as one logging context; all three define equality, the hash and the string.
 */
package app.messaging;

public final class CtaLoggingContext {
    public String originRequestId;
    public String toolCallId;
    public String clientExchangeId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CtaLoggingContext) {
                CtaLoggingContext other = (CtaLoggingContext) obj;
                if (Preconditions2.areEqual(originRequestId, other.originRequestId)
                        && Preconditions2.areEqual(toolCallId, other.toolCallId)
                        && Preconditions2.areEqual(clientExchangeId, other.clientExchangeId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.originRequestId;
        String str2 = this.toolCallId;
        // With field hashes a, b and c the result is (a * 31 + b) * 31 + c, so for 1, 2 and 3 it
        // is 1026.
        return ((MiscUtils.hashCodeOrZero(str) * 31 + MiscUtils.hashCodeOrZero(str2)) * 31) + IteratorUtil.safeHash(clientExchangeId);
    }

    @Override
    public final String toString() {
        // The output begins with CTALoggingContext( and lists the fields in declaration order.
        return StringConcat.concatSeven("CTALoggingContext(originRequestId=", originRequestId, ", toolCallId=", toolCallId,
                ", clientExchangeId=", clientExchangeId, ")");
    }
}
